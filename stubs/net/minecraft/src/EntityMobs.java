/*
 * Stand-in of the game for this project: a hostile mob. Its AI takes the closest player within 16
 * and, when it can see that player, hands it to attackEntity with the distance.
 */
package net.minecraft.src;

public abstract class EntityMobs extends EntityLiving {

	protected boolean hasAttacked;

	public EntityMobs(World world) {
		super(world);
	}

	protected void func_418_b_() {
		EntityPlayer player = this.worldObj.getClosestPlayerToEntity(this, 16.0D);
		if (player != null && this.canEntityBeSeen(player)) {
			this.attackEntity(player, (float) this.getDistanceToEntity(player));
		}
	}

	protected void attackEntity(Entity entity, float distance) {
	}
}
