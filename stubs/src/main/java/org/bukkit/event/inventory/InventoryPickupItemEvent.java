// Stand-in for Bukkit's InventoryPickupItemEvent: a hopper takes up an item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class InventoryPickupItemEvent extends Event {
	private Item item;
	public InventoryPickupItemEvent(Item item) { this.item = item; }
	public Item getItem() { return item; }
}
