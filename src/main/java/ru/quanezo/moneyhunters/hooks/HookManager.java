/*
 * Connects the plug-in to the optional plug-ins it works with: setup() marks each Hook enabled or
 * not, builds the three wrappers, and registers the arena and MythicMobs listeners only for hooks
 * found. The getters return null until setup() has run.
 */
package ru.quanezo.moneyhunters.hooks;

import org.bukkit.plugin.PluginManager;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.listeners.MythicListener;
import ru.quanezo.moneyhunters.listeners.external.AMAListener;
import ru.quanezo.moneyhunters.listeners.external.MAListener;

public class HookManager {

	private MoneyHunters plugin;

	private VaultHook vault;
	private MythicHook mythic;
	private WorldGuardHook worldGuard;

	public HookManager(MoneyHunters plugin) {
		this.plugin = plugin;
	}

	/** Enables the hooks whose plug-ins are on the server and registers their listeners. */
	public void setup() {
		PluginManager pm = plugin.getServer().getPluginManager();
		for (Hook hook : Hook.values()) {
			hook.setup(pm);
		}
		// These are built even when their plug-in is absent, so callers such as MyUtils.isRewarded
		// check Hook.isEnabled() before using them.
		this.vault = new VaultHook(plugin);
		this.mythic = new MythicHook();
		this.worldGuard = new WorldGuardHook();

		if (Hook.MOB_ARENA.isEnabled()) pm.registerEvents(new MAListener(), plugin);
		if (Hook.ADVANCED_MOB_ARENA.isEnabled()) pm.registerEvents(new AMAListener(), plugin);
		if (Hook.MYTHIC_MOBS.isEnabled()) pm.registerEvents(new MythicListener(plugin), plugin);
	}

	public VaultHook getVault() {
		return vault;
	}

	public MythicHook getMythicHook() {
		return mythic;
	}

	public WorldGuardHook getWorldGuard() {
		return worldGuard;
	}
}
