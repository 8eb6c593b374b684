/*
 * Stand-in of the game for this project: an arrow. It starts at its shooter's eyes, flies along
 * the motion that func_408_a gives it, and falls.
 */
package net.minecraft.src;

public class EntityArrow extends Entity {

	public EntityArrow(World world, EntityLiving shooter) {
		super(world);
		this.setPosition(shooter.posX, shooter.posY + shooter.getEyeHeight(), shooter.posZ);
	}

	/** Aims along (x, y, z) at the given speed, with a random error that grows with spread. */
	public void func_408_a(double x, double y, double z, float speed, float spread) {
		double length = MathHelper.sqrt_double(x * x + y * y + z * z);
		this.motionX = (x / length + this.rand.nextGaussian() * 0.0075D * spread) * speed;
		this.motionY = (y / length + this.rand.nextGaussian() * 0.0075D * spread) * speed;
		this.motionZ = (z / length + this.rand.nextGaussian() * 0.0075D * spread) * speed;
		this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
	}

	public void onUpdate() {
		super.onUpdate();
		this.motionY -= 0.03D;
	}
}
