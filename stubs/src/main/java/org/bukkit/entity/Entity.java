// Stand-in for Bukkit's Entity: a type at a location, with metadata.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
	public EntityType type;
	public Location location;
	public Map<String, FixedMetadataValue> metadata = new HashMap<>();

	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	/**
	 * One value per key here, whichever plug-in sets it; Bukkit keeps one per plug-in.
	 */
	public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
	public boolean hasMetadata(String key) { return metadata.containsKey(key); }
	public void remove() { getWorld().entities.remove(this); }
}
