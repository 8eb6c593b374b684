/*
 * Stand-in of the game for this project: a number of items of one kind.
 */
package net.minecraft.src;

public class ItemStack {

	public int itemID;
	public int stackSize;

	public ItemStack(int id, int count) {
		this.itemID = id;
		this.stackSize = count;
	}

	public ItemStack(Item item, int count) {
		this(item.shiftedIndex, count);
	}
}
