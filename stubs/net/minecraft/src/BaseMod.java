/*
 * Stand-in of the game for this project: the base of a mod that ModLoader finds and creates.
 */
package net.minecraft.src;

public abstract class BaseMod {

	public abstract String Version();
}
