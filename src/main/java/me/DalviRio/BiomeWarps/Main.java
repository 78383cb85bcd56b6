/*
 * Stores named warp entries in the plugin config under "biomes", each holding an item stack and a
 * location string, and lets players teleport to one by clicking it in a menu. On enable, two
 * default entries are seeded if the section is absent. The commands setbiome and delbiome edit
 * entries for operators, and biome opens the menu. openBiomesGUI and onInventoryClick share the
 * exact menu title and the bracketed display-name format. The click handler recovers the entry
 * name from that format, and locations round-trip through serializeLocation and stringToLocation.
 */
package me.DalviRio.BiomeWarps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	// LOAD STUFF
	@Override
	public void onEnable() {
		
		// Seeding only happens when the whole "biomes" section is missing, so existing entries are
		// never overwritten on restart.
		if(!getConfig().contains("biomes")) {
			
			ItemStack is1 = new ItemStack(Material.DIRT);
			ItemStack is2 = new ItemStack(Material.STONE);
			Location loc1 = new Location(getServer().getWorld("world"), 0, 80, 0, 0.5F, 0.5F);
			Location loc2 = new Location(getServer().getWorld("world"), 10, 80, 10, 0.5F, 0.5F);
			getConfig().set("biomes." + "Dirt" + ".itemstack", is1);
			getConfig().set("biomes." + "Dirt" + ".location", serializeLocation(loc1));
			getConfig().set("biomes." + "Stone" + ".itemstack", is2);
			getConfig().set("biomes." + "Stone" + ".location", serializeLocation(loc2));
			
		}
		
		// Saving here writes the seeded defaults to disk on first start.
		saveConfig();
		
		// Without this registration onInventoryClick would never receive clicks.
		getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	
	// UNLOAD STUFF
	@Override
	public void onDisable() {
		
	}
	
	
	// COMMANDS
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("setbiome")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.isOp()) {
					if(args.length == 1) {
						String biome = args[0];
						ItemStack is = p.getItemInHand();
						if(is != null && is.getType() != Material.AIR) {
							// Saving under an existing name replaces that entry's item and
							// location with the held stack and the player's current position.
							getConfig().set("biomes." + biome + ".itemstack", is);
							getConfig().set("biomes." + biome + ".location", serializeLocation(p.getLocation()));
							saveConfig();
							p.sendMessage(ChatColor.GREEN + "Saved " + biome + " to biomes list.");
						} else {
							p.sendMessage(ChatColor.RED + "You must have a valid ItemStack in your hand.");
						}
					} else {
						p.sendMessage(ChatColor.RED + "Correct usage: '/setbiome <name>'.");
					}
				} else {
					p.sendMessage(ChatColor.RED + "You don't have enough permission.");
				}
			} else {
				sender.sendMessage("Error: command only for in-game players.");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("delbiome")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.isOp()) {
					if(args.length == 1) {
						String biome = args[0];
						if(getConfig().getConfigurationSection("biomes").contains(biome)) {
							// Setting the entry's own key to null removes the whole subsection,
							// including its itemstack and location children.
							getConfig().set("biomes." + biome, null);
							getConfig().set("biomes." + biome + ".itemstack", null);
							getConfig().set("biomes." + biome + ".location", null);
							saveConfig();
							p.sendMessage(ChatColor.GREEN + "Deleted " + biome + " from biomes list.");
						} else {
							p.sendMessage(ChatColor.RED + "There isn't a biome with that name.");
						}
					} else {
						p.sendMessage(ChatColor.RED + "Correct usage: '/delbiome <name>'.");
					}
				} else {
					p.sendMessage(ChatColor.RED + "You don't have enough permission.");
				}
			} else {
				sender.sendMessage("Error: command only for in-game players.");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("biome")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				openBiomesGUI(p);
			} else {
				sender.sendMessage("Error: command only for in-game players.");
			}
		}
		
		// Returning true for every command means Bukkit never prints the plugin.yml usage text.
		return true;
	}
	
	
	// SERIALIZE LOCATION METHOD
	public static String serializeLocation(Location loc) {
		// For example, world "world" at 10, 80, 10 with yaw and pitch 0.5 becomes "world , 10.0 ,
		// 80.0 , 10.0 , 0.5 , 0.5".
		return loc.getWorld().getName() + " , " + loc.getX() + " , " + loc.getY() + " , " + loc.getZ() + " , " + loc.getYaw() + " , " + loc.getPitch();
	}
	
	
	// DESERIALIZE STRING METHOD
	public static Location stringToLocation(String key) {
		String[] split = key.split(" , ");
		// Any other field count yields null, for example when a world name itself contains " , ".
		if(split.length == 6) {
			
			return new Location(Bukkit.getWorld(split[0]), Double.parseDouble(split[1]), Double.parseDouble(split[2]), Double.parseDouble(split[3]), Float.parseFloat(split[4]), Float.parseFloat(split[5]));
			
		} else {
			return null;
		}
	}
	
	
	// OPEN BIOMES GUI METHOD
	public void openBiomesGUI(Player p) {
		
		// The 18 slots make two rows. The padded title must match the check in onInventoryClick
		// character for character.
		Inventory inv = Bukkit.createInventory(null, 18, ChatColor.DARK_GRAY + "               Biomes");
		
		for(String biome : getConfig().getConfigurationSection("biomes").getKeys(false)) {
			
			// Entries without a location string are left out of the menu.
			if(getConfig().getString("biomes." + biome + ".location") != null) {
				
				ItemStack is = getConfig().getItemStack("biomes." + biome + ".itemstack");
				ItemMeta im = is.getItemMeta();
				// The display name "&8[&bDirt&8]" puts dark gray brackets around an aqua name,
				// which the click handler later strips back to "Dirt".
				im.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&8[&b" + biome + "&8]"));
				is.setItemMeta(im);
				inv.addItem(is);
				
			}
		}
		
		p.openInventory(inv);
	}
	
	
	// ON CLICK GUI METHOD
	@EventHandler
	void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		
		if(inv.getName().equals(ChatColor.DARK_GRAY + "               Biomes")) {
			
			ItemStack is = e.getCurrentItem();
			
			// Clicks on empty slots or unnamed items are cancelled and otherwise ignored.
			if(is == null || is.getType() == Material.AIR || is.getItemMeta().getDisplayName() == null) {
				e.setCancelled(true);
				return;
			} else {
				
				String name = is.getItemMeta().getDisplayName();
				name = ChatColor.stripColor(name);
				// A name like "[Dirt]" becomes "Dirt"; brackets inside an entry's own name are
				// removed as well.
				name = name.replace("[", "").replace("]", "");
				
				if(getConfig().getString("biomes." + name + ".location") != null) {
					
					Location loc = Main.stringToLocation(getConfig().getString("biomes." + name + ".location"));
					p.closeInventory();
					p.teleport(loc);
					p.sendMessage(ChatColor.GREEN + "Poof... just teleported to " + ChatColor.translateAlternateColorCodes('&', "&8[&b" + name + "&8]") + " biome!");
					
				}
			}
			
			// Cancelling every handled click in the menu stops items from being taken out or
			// moved.
			e.setCancelled(true);
			
		}
		
	}
	
}
