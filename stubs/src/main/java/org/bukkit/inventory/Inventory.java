// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack[] getContents() { return items; }
	public ItemStack getItem(int slot) { return items[slot]; }

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			int slot = Arrays.asList(items).indexOf(null);
			// Items that find no empty slot are dropped silently, whereas Bukkit stacks items and
			// returns the leftovers.
			if (slot >= 0) items[slot] = item;
		}
	}

}
