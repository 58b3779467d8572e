// Stand-in for Bukkit's Block: a material at a location.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	public Material type;
	public Location location;
	public Block(Material type, Location location) { this.type = type; this.location = location; }
	public Material getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
}
