// Stand-in for MobArena's ArenaPlayerLeaveEvent.
package com.garbagemule.MobArena.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerLeaveEvent extends PlayerEvent {
	/**
	 * Takes no arena, unlike MobArena's event, which also carries the arena.
	 */
	public ArenaPlayerLeaveEvent(Player player) { super(player); }
}
