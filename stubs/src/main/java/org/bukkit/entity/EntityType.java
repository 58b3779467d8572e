// Stand-in for Bukkit's EntityType: a few living types and the dropped item.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE(true), SKELETON(true), COW(true), PLAYER(true), DROPPED_ITEM(false);
	private boolean alive;
	EntityType(boolean alive) { this.alive = alive; }
	public boolean isAlive() { return alive; }
}
