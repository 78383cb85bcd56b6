// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private Player who;
	private int slot;
	public boolean cancelled;

	public InventoryClickEvent(Player who, int slot) {
		this.who = who;
		this.slot = slot;
	}

	public Player getWhoClicked() { return who; }
	public Inventory getInventory() { return who.open; }
	/**
	 * Reads only the opened menu, so a slot beyond it throws.
	 */
	public ItemStack getCurrentItem() { return who.open.items[slot]; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
