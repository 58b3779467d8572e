// Stand-in for a world: its name and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	public String name;
	public List<Entity> entities = new ArrayList<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/** Like a server, refuses to drop AIR. */
	public Item dropItemNaturally(Location location, ItemStack item) {
		if (item.getType() == Material.AIR) throw new IllegalArgumentException("Cannot drop AIR.");
		// Exact spot; the server adds a random offset.
		Item dropped = new Item(location, item.clone());
		entities.add(dropped);
		return dropped;
	}
}
