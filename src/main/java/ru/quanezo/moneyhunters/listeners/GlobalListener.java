package ru.quanezo.moneyhunters.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryPickupItemEvent;

import ru.quanezo.moneyhunters.MoneyHunters;

/** Keeps money items out of hoppers, so a money item never enters an inventory. */
public class GlobalListener implements Listener {

	private MoneyHunters plugin;

	public GlobalListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onHopperPickup(InventoryPickupItemEvent e) {
		// Cancelling leaves the money item on the ground for its owner.
		if (plugin.getMM().isRMItem(e.getItem().getItemStack())) {
			e.setCancelled(true);
		}
	}
}
