/*
 * A bow-holding hostile mob that shoots arrows at close targets. On its tick counter it spawns two
 * EntityFHerobrine beside itself once, and later removes itself.
 */
package net.minecraft.src;

public class EntityAHerobrine extends EntityMobs {

	public EntityAHerobrine(World world) {
		super(world);
		texture = "/2char.png";
		health = 404;
	}

	protected void attackEntity(Entity entity, float f) {
		float range = 10.0F;

		if (f < range) {
			double xr = entity.posX - this.posX;
			double zr = entity.posZ - this.posZ;

			if (this.attackTime == 0) {
				EntityArrow arrow = new EntityArrow(this.worldObj, this);
				arrow.posY += 1.4F;
				// The aim height adds an arc of a fifth of the horizontal distance, so a target 10
				// blocks away is aimed 2 higher.
				double yr = entity.posY - 0.2F - arrow.posY;
				float arc = MathHelper.sqrt_double(xr * xr + zr * zr) * 0.2F;

				this.worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (this.rand.nextFloat() * 0.4F + 0.8F));
				this.worldObj.entityJoinedWorld(arrow);
				arrow.func_408_a(xr, yr + arc, zr, 0.6F, 12.0F);
				this.attackTime = 10;
			}

			this.rotationYaw = (float) (Math.atan2(zr, xr) * 180.0D / 3.1415927410125732D) - 90.0F;
			this.hasAttacked = true;
		}

	}

	public void onLivingUpdate() {
		super.onLivingUpdate();
		// t rises twice per update, here and below, so it is 10 at the start of the sixth call.
		// Both spawns happen in that call, and t never returns to 10.
		if (this.t == 10) {
			EntityFHerobrine gh = new EntityFHerobrine(worldObj);
			gh.setPosition(this.posX + 1.0D, this.posY - 1.0D, this.posZ);
			this.worldObj.entityJoinedWorld(gh);

		} else {
			this.t++;
		}
		if (this.t == 10) {
			EntityFHerobrine gh = new EntityFHerobrine(worldObj);
			gh.setPosition(this.posX, this.posY - 1.0D, this.posZ+1.0D);
			this.worldObj.entityJoinedWorld(gh);
		}
		// At this test t is always even because it has already been raised once this call, so 404
		// is reached on the 203rd call.
		if(this.t == 404) {
			this.setEntityDead();
		} else {
			this.t++;
		}
	}

	protected String getLivingSound() {
		return "ambient.cave.cave";
	}

	public ItemStack getHeldItem() {
		return this.defaultHeldItem;
	}

	private static final ItemStack defaultHeldItem = new ItemStack(
			Item.bow, 1);
	
	private int t;
}
