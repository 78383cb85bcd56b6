// Stand-in for the Minecraft server: plays one op player from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public JavaPlugin plugin;
	private final PluginManager manager = new PluginManager();

	/**
	 * Any name gives a world here, unlike Bukkit, which returns null when no world by that name is
	 * loaded.
	 */
	public World getWorld(String name) { return () -> name; }
	public PluginManager getPluginManager() { return manager; }

	public static void main(String[] args) throws Exception {
		Map<String, Map<?, ?>> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.onEnable();
		World world = server.getWorld("world");
		Player p = new Player();
		p.location = new Location(world, 0, 64, 0, 0, 0);
		p.hand = new ItemStack(Material.AIR);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			String name = w[0].replace("/", "");
			if(w[0].startsWith("/") && yml.get("commands").containsKey(name)) {
				plugin.onCommand(p, () -> name, name, Arrays.copyOfRange(w, 1, w.length));
			} else if(w[0].equals("hold")) {
				p.hand = new ItemStack(Material.valueOf(w[1]));
			} else if(w[0].equals("goto")) {
				p.location = new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Float.parseFloat(w[4]), Float.parseFloat(w[5]));
			} else if(w[0].equals("click")) {
				server.manager.callEvent(new InventoryClickEvent(p, Integer.parseInt(w[1])));
			}
		}
	}
}
