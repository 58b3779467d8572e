// Stand-in for MobArena's ArenaPlayerJoinEvent.
package com.garbagemule.MobArena.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class ArenaPlayerJoinEvent extends PlayerEvent {
	/**
	 * Takes no arena, unlike MobArena's event, which also carries the arena.
	 */
	public ArenaPlayerJoinEvent(Player player) { super(player); }
}
