// Stand-in for a spawned MythicMobs mob: its entity and its type.
package io.lumine.xikage.mythicmobs.mobs;

import org.bukkit.entity.LivingEntity;

public class ActiveMob {
	private LivingEntity entity;
	private MythicMob type;
	public ActiveMob(LivingEntity entity, MythicMob type) { this.entity = entity; this.type = type; }
	public LivingEntity getEntity() { return entity; }
	public MythicMob getType() { return type; }
}
