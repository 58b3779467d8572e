/*
 * Turns a money item into balance when any entity tries to pick it up. MoneyManager recognises the
 * stack by its NBT marker. Non-player entities and players who fail the owner check are blocked,
 * and an allowed player receives the stored amount through the vault hook.
 */
package ru.quanezo.moneyhunters.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.MoneyHunters;

public class EntityPickupListener implements Listener {

	private MoneyHunters plugin;
	
	public EntityPickupListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
    public void onMoneyPickup(EntityPickupItemEvent e) {
        if (plugin.getMM().isRMItem(e.getItem().getItemStack())) {
        	// Mobs and other non-player entities can never collect money items, so those items
        	// stay on the ground.
        	if (!(e.getEntity() instanceof Player)) {
        		e.setCancelled(true);
        		return;
        	}
            ItemStack item = e.getItem().getItemStack();
            Player p = (Player) e.getEntity();
            if (!plugin.getMM().isOwner(item, p)) {
                e.setCancelled(true);
            } else {
                plugin.getHM().getVault().give(p, plugin.getMM().getItemMoney(item));
                p.playSound(p.getLocation(), plugin.getCM().getCFG().s_Pick, 1.0F, 1.0F);
                // Cancelling keeps the stack out of the inventory, and removing the ground entity
                // stops the same amount from being paid again on a later pickup attempt.
                e.setCancelled(true);
                e.getItem().remove();
            }
        }
    }
	
}
