// Stand-in for the MythicMobs plug-in.
package io.lumine.xikage.mythicmobs;

import io.lumine.xikage.mythicmobs.api.bukkit.BukkitAPIHelper;

import org.bukkit.plugin.java.JavaPlugin;

public class MythicMobs extends JavaPlugin {
	private static MythicMobs instance;
	private BukkitAPIHelper apiHelper = new BukkitAPIHelper();
	public MythicMobs() { instance = this; }
	public static MythicMobs inst() { return instance; }
	public BukkitAPIHelper getAPIHelper() { return apiHelper; }
}
