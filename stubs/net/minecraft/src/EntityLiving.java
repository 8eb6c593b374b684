/*
 * Stand-in of the game for this project: a living entity with health, a texture and an attack
 * timer. Each update moves it, counts attackTime down, now and then plays its living sound, and
 * runs its AI hook through onLivingUpdate().
 */
package net.minecraft.src;

public abstract class EntityLiving extends Entity {

	public String texture;
	public int health = 10;
	public float field_735_n;
	public int attackTime;

	public EntityLiving(World world) {
		super(world);
	}

	public float getEyeHeight() {
		return 1.62F;
	}

	public void onUpdate() {
		super.onUpdate();
		if (this.attackTime > 0) {
			this.attackTime--;
		}
		String sound = this.getLivingSound();
		if (sound != null && this.rand.nextInt(80) == 0) {
			this.worldObj.playSoundAtEntity(this, sound, 1.0F, (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
		}
		this.onLivingUpdate();
	}

	public void onLivingUpdate() {
		this.func_418_b_();
	}

	/** The AI hook: what the entity decides to do this update. */
	protected void func_418_b_() {
	}

	/** A line of sight from eye to eye that no solid block cuts. */
	public boolean canEntityBeSeen(Entity entity) {
		double y = this.posY + this.getEyeHeight();
		double toY = entity.posY + (entity instanceof EntityLiving ? ((EntityLiving) entity).getEyeHeight() : 0.0F);
		int steps = (int) (this.getDistanceToEntity(entity) * 10.0D) + 1;
		for (int i = 0; i <= steps; i++) {
			double f = (double) i / steps;
			if (this.worldObj.isBlockSolid(this.posX + (entity.posX - this.posX) * f, y + (toY - y) * f, this.posZ + (entity.posZ - this.posZ) * f)) {
				return false;
			}
		}
		return true;
	}

	public boolean attackEntityFrom(Entity entity, int damage) {
		this.health -= damage;
		if (this.health <= 0) {
			this.setEntityDead();
		}
		return true;
	}

	protected String getLivingSound() {
		return null;
	}

	public ItemStack getHeldItem() {
		return null;
	}
}
