/*
 * Stand-in of the game for this project: a living entity that flies. The stand-in has no gravity
 * for living entities, so nothing is added here.
 */
package net.minecraft.src;

public abstract class EntityFlying extends EntityLiving {

	public EntityFlying(World world) {
		super(world);
	}
}
