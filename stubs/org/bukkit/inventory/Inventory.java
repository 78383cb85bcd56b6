// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	public final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() { return name; }

	/**
	 * When full, the item is dropped; Bukkit returns leftovers.
	 */
	public void addItem(ItemStack is) {
		int free = Arrays.asList(items).indexOf(null);
		if(free >= 0) {
			items[free] = is;
		}
	}
}
