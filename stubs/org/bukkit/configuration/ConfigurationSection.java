// Stand-in for Bukkit's config, kept in memory.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Set;
import org.bukkit.inventory.ItemStack;

public class ConfigurationSection extends LinkedHashMap<String, Object> {
	public boolean contains(String path) { return find(path) != null; }
	public ConfigurationSection getConfigurationSection(String path) { return (ConfigurationSection) find(path); }
	public String getString(String path) { return (String) find(path); }
	public ItemStack getItemStack(String path) { return (ItemStack) find(path); }
	/**
	 * The deep flag is ignored; Bukkit, given true, also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return keySet(); }

	public void set(String path, Object value) {
		String[] p = path.split("\\.", 2);
		if(p.length == 1) {
			compute(path, (k, v) -> value);
		} else if(value != null || containsKey(p[0])) {
			((ConfigurationSection) computeIfAbsent(p[0], k -> new ConfigurationSection())).set(p[1], value);
		}
	}

	private Object find(String path) {
		String[] p = path.split("\\.", 2);
		Object o = get(p[0]);
		return p.length == 1 || o == null ? o : ((ConfigurationSection) o).find(p[1]);
	}
}
