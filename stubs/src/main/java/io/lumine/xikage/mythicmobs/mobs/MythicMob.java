// Stand-in for a MythicMobs mob type: its internal name and the entity type it spawns as.
package io.lumine.xikage.mythicmobs.mobs;

import org.bukkit.entity.EntityType;

public class MythicMob {
	private String internalName;
	public EntityType entityType;
	public MythicMob(String internalName, EntityType entityType) { this.internalName = internalName; this.entityType = entityType; }
	public String getInternalName() { return internalName; }
}
