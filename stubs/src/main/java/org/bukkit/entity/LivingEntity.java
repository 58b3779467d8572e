// Stand-in for Bukkit's LivingEntity: a mob that knows the player who killed it.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public Player killer;
	public LivingEntity(EntityType type, Location location) { super(type, location); }
	public Player getKiller() { return killer; }
}
