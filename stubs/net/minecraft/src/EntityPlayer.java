/*
 * Stand-in of the game for this project: the player, whom mobs track and attack.
 */
package net.minecraft.src;

public class EntityPlayer extends EntityLiving {

	public EntityPlayer(World world) {
		super(world);
		this.health = 20;
	}
}
