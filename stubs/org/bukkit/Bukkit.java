// Stand-in for the Bukkit class.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	public static Server server;

	public static World getWorld(String name) { return server.getWorld(name); }

	/**
	 * The owner is dropped here, unlike Bukkit, where it becomes the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
