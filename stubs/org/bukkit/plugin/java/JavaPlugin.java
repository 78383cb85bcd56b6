// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {
	private final ConfigurationSection config = new ConfigurationSection();

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public Server getServer() { return Bukkit.server; }
	public ConfigurationSection getConfig() { return config; }
	/**
	 * Empty here; Bukkit writes the config to disk.
	 */
	public void saveConfig() {}
}
