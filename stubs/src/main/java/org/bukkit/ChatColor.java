// Stand-in for Bukkit's ChatColor: the colours the plug-in names, and '&' codes made '§' codes by bungeecord-chat.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c');
	private char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }
	public static String translateAlternateColorCodes(char alt, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(alt, text);
	}
}
