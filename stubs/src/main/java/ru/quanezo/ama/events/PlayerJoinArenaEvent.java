// Stand-in for the AdvancedMobArena plug-in's PlayerJoinArenaEvent.
package ru.quanezo.ama.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerJoinArenaEvent extends PlayerEvent {
	public PlayerJoinArenaEvent(Player player) { super(player); }
}
