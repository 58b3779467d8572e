package ru.quanezo.moneyhunters.hooks;

import org.bukkit.plugin.PluginManager;

/** Plug-ins the rewards take into account; each is enabled when its plug-in is on the server. */
public enum Hook {

	MOB_ARENA("MobArena"),
	ADVANCED_MOB_ARENA("AdvancedMobArena"),
	WORLD_GUARD("WorldGuard"),
	MYTHIC_MOBS("MythicMobs");

	private String plugin;
	private boolean enabled;

	Hook(String plugin) {
		this.plugin = plugin;
	}

	/**
	 * Runs on every HookManager.setup, so a hook follows the plug-ins present at that time.
	 */
	void setup(PluginManager pm) {
		this.enabled = pm.getPlugin(plugin) != null;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
