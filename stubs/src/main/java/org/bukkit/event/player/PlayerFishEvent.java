// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
	public enum State { FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT }
	private Entity caught;
	private State state;
	public PlayerFishEvent(Player player, Entity caught, State state) { super(player); this.caught = caught; this.state = state; }
	public Entity getCaught() { return caught; }
	public State getState() { return state; }
}
