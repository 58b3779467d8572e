// Stand-in for the AdvancedMobArena plug-in's PlayerLeaveArenaEvent.
package ru.quanezo.ama.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerLeaveArenaEvent extends PlayerEvent {
	public PlayerLeaveArenaEvent(Player player) { super(player); }
}
