// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Messages, opened menus and teleports all print to standard output here, which Bukkit's Player
 * does not do.
 */
public class Player implements CommandSender {
	public boolean op = true;
	public ItemStack hand;
	public Location location;
	public Inventory open;

	public boolean isOp() { return op; }
	public ItemStack getItemInHand() { return hand; }
	public Location getLocation() { return location; }

	public void sendMessage(String message) { System.out.println(ChatColor.stripColor(message)); }

	public void openInventory(Inventory inv) {
		open = inv;
		String line = ChatColor.stripColor(inv.getName()).trim() + ":";
		for(ItemStack is : inv.items) {
			if(is != null) {
				line += " " + ChatColor.stripColor(is.getItemMeta().getDisplayName());
			}
		}
		System.out.println(line);
	}

	public void closeInventory() { open = null; }

	public void teleport(Location to) {
		location = to;
		System.out.println("Teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " yaw " + to.getYaw() + " pitch " + to.getPitch());
	}
}
