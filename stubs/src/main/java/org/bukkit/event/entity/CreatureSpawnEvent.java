// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	/**
	 * Only four of Bukkit's spawn reasons are defined here.
	 */
	public enum SpawnReason { NATURAL, SPAWNER, SPAWNER_EGG, CUSTOM }
	private LivingEntity entity;
	private SpawnReason reason;
	public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) { this.entity = entity; this.reason = reason; }
	public LivingEntity getEntity() { return entity; }
	public SpawnReason getSpawnReason() { return reason; }
}
