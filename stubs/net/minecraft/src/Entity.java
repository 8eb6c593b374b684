/*
 * Stand-in of the game for this project: the base of everything in a world. It holds a position,
 * a motion that each update adds to the position, a yaw and a dead flag.
 */
package net.minecraft.src;

import java.util.Random;

public abstract class Entity {

	public World worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationYaw;
	public boolean isDead;
	public boolean isImmuneToFire;
	protected Random rand = new Random();

	public Entity(World world) {
		this.worldObj = world;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void setEntityDead() {
		this.isDead = true;
	}

	public void onUpdate() {
		this.setPosition(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
	}

	public double getDistanceToEntity(Entity entity) {
		double dx = entity.posX - this.posX;
		double dy = entity.posY - this.posY;
		double dz = entity.posZ - this.posZ;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public String toString() {
		return String.format("%s at %.2f %.2f %.2f", this.getClass().getSimpleName(), this.posX, this.posY, this.posZ);
	}
}
