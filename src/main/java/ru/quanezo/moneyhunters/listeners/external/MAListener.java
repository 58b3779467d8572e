/*
 * Forwards the player of each MobArena join and leave event to MyUtils.addArena and removeArena.
 * The death listeners query arena status separately through MyUtils.isInArena.
 */
package ru.quanezo.moneyhunters.listeners.external;

import com.garbagemule.MobArena.events.ArenaPlayerJoinEvent;
import com.garbagemule.MobArena.events.ArenaPlayerLeaveEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import ru.quanezo.moneyhunters.utils.MyUtils;

public class MAListener implements Listener {
	
	@EventHandler
    public void onPlayerLeaveArena(ArenaPlayerLeaveEvent e) {
		MyUtils.removeArena(e.getPlayer());
    }
	
	@EventHandler
    public void onPlayerJoinArena(ArenaPlayerJoinEvent e) {
		MyUtils.addArena(e.getPlayer());
    }

}
