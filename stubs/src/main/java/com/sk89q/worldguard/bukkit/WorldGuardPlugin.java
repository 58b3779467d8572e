// Stand-in for the WorldGuard plug-in: a region manager per world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private static WorldGuardPlugin instance;
	private Map<String, RegionManager> managers = new HashMap<>();
	public WorldGuardPlugin() { instance = this; }
	public static WorldGuardPlugin inst() { return instance; }
	/**
	 * Creates an empty manager per world name, while WorldGuard loads saved regions.
	 */
	public RegionManager getRegionManager(World world) { return managers.computeIfAbsent(world.getName(), name -> new RegionManager()); }
}
