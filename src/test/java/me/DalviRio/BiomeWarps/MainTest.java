/*
 * Drives the plugin end to end through the stub server and checks what it prints. run feeds its
 * script lines as standard input to Server.main, which enables a fresh plugin of the main class
 * named in plugin.yml and replays the lines as commands, held items, positions or menu clicks.
 * Because Bukkit.server is static, tests can then reach that same plugin directly to call it or
 * read its config.
 */
package me.DalviRio.BiomeWarps;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class MainTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	String run(String... lines) throws Exception {
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		org.bukkit.Server.main(null);
		return out.toString();
	}
	
	@Test
	public void enable() throws Exception {
		run("/delbiome Dirt", "/delbiome Stone");
		Bukkit.server.plugin.onEnable();
		// Re-enabling after both starting biomes are deleted must leave the list empty instead of
		// refilling it.
		assertTrue(Bukkit.server.plugin.getConfig().getConfigurationSection("biomes").isEmpty());
	}
	
	@Test
	public void setbiome() throws Exception {
		assertEquals("Saved Desert to biomes list.\nBiomes: [Dirt] [Stone] [Desert]\n", run("hold SAND", "/setbiome Desert", "/biome"));
	}
	
	@Test
	public void delbiome() throws Exception {
		assertEquals("Deleted Stone from biomes list.\nThere isn't a biome with that name.\nBiomes: [Dirt]\n", run("/delbiome Stone", "/delbiome Stone", "/biome"));
	}
	
	@Test
	public void menuClick() throws Exception {
		// Desert sits third after Dirt and Stone, so clicking slot 2 teleports to the goto
		// position saved with it.
		assertTrue(run("hold SAND", "goto 5 70 -3 90 10", "/setbiome Desert", "/biome", "click 2")
			.endsWith("[Desert]\nTeleported to world 5.0 70.0 -3.0 yaw 90.0 pitch 10.0\nPoof... just teleported to [Desert] biome!\n"));
		Player p = new Player();
		((Main) Bukkit.server.plugin).openBiomesGUI(p);
		for(int slot : new int[] {5, 0}) {
			InventoryClickEvent e = new InventoryClickEvent(p, slot);
			Bukkit.server.getPluginManager().callEvent(e);
			assertTrue(e.cancelled);
		}
		assertNull(p.open);
	}
	
	@Test
	public void errors() throws Exception {
		run("/setbiome A", "hold DIRT", "/setbiome", "/delbiome A B");
		Player p = new Player();
		p.op = false;
		String[] a = {"A"};
		for(String cmd : new String[] {"setbiome", "delbiome", "biome"}) {
			Bukkit.server.plugin.onCommand(System.out::println, () -> cmd, cmd, a);
			Bukkit.server.plugin.onCommand(p, () -> cmd, cmd, a);
		}
		String e = "Error: command only for in-game players.\n", n = "You don't have enough permission.\n";
		// System.out still points at out after run, so the console and non-op replies follow the
		// script's output; only /biome lets the non-op player through.
		assertEquals("You must have a valid ItemStack in your hand.\nCorrect usage: '/setbiome <name>'.\nCorrect usage: '/delbiome <name>'.\n" + e + n + e + n + e + "Biomes: [Dirt] [Stone]\n", out.toString());
		assertNull(Main.stringToLocation("world , 1 , 2"));
	}
}
