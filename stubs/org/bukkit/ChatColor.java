// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, uppercase codes stay unconverted.
		return text.replaceAll("\\Q" + alt + "\\E([0-9a-fk-or])", "\u00a7$1");
	}

	public static String stripColor(String text) { return text.replaceAll("\u00a7.", ""); }
}
