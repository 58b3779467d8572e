// Stand-in for MythicMobs' API helper: spawns mythic mobs and knows which entity is which mob.
package io.lumine.xikage.mythicmobs.api.bukkit;

import java.util.HashMap;
import java.util.Map;

import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class BukkitAPIHelper {
	private Map<Entity, ActiveMob> active = new HashMap<>();

	/** Spawns the mob's entity, which the server announces with the CUSTOM spawn reason. */
	public ActiveMob spawnMythicMob(MythicMob type, Location location) {
		ActiveMob mob = new ActiveMob(new LivingEntity(type.entityType, location), type);
		active.put(mob.getEntity(), mob);
		Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent(mob.getEntity(), CreatureSpawnEvent.SpawnReason.CUSTOM));
		return mob;
	}

	public boolean isMythicMob(Entity entity) { return active.containsKey(entity); }
	public ActiveMob getMythicMobInstance(Entity entity) { return active.get(entity); }
}
