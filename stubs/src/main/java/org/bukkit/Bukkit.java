// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class Bukkit {
	/**
	 * Each new server replaces it; Bukkit refuses a second.
	 */
	public static CraftServer server;
	public static CraftServer getServer() { return server; }
}
