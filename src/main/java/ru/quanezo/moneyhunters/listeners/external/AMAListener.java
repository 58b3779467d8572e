/*
 * Neither handler filters by arena or checks the player, so every join and every leave reported by
 * that plugin updates the tracking.
 */
package ru.quanezo.moneyhunters.listeners.external;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import ru.quanezo.ama.events.PlayerJoinArenaEvent;
import ru.quanezo.ama.events.PlayerLeaveArenaEvent;
import ru.quanezo.moneyhunters.utils.MyUtils;

/**
 * Mirrors join and leave events from the ru.quanezo.ama arena plugin into
 * MyUtils.addArena/removeArena.
 */
public class AMAListener implements Listener {

	@EventHandler
	public void onPlayerLeaveArena(PlayerLeaveArenaEvent e) {
		MyUtils.removeArena(e.getPlayer());
	}
	
	@EventHandler
	public void onPlayerJoinArena(PlayerJoinArenaEvent e) {
		MyUtils.addArena(e.getPlayer());
	}

}
