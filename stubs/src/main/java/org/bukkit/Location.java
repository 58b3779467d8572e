// Stand-in for Bukkit's Location: a world and coordinates.
package org.bukkit;

public class Location {
	public World world;
	public double x, y, z;
	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
}
