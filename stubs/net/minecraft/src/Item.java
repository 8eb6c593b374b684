/*
 * Stand-in of the game for this project: an item kind. shiftedIndex is its id, above the ids of
 * blocks.
 */
package net.minecraft.src;

public class Item {

	public static final Item pickaxeSteel = new Item(0);
	public static final Item bow = new Item(1);

	public final int shiftedIndex;

	protected Item(int id) {
		this.shiftedIndex = 256 + id;
	}
}
