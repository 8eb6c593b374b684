/*
 * Stand-in of the game for this project: its maths helpers.
 */
package net.minecraft.src;

public class MathHelper {

	public static float sqrt_double(double d) {
		return (float) Math.sqrt(d);
	}
}
