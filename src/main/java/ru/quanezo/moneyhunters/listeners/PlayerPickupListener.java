/*
 * Pays out money items that players pick up. The NBT-marked stack is checked for an owner match,
 * and on success the stored amount goes to the player's vault balance, followed by the configured
 * sound.
 */
package ru.quanezo.moneyhunters.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.MoneyHunters;

/**
 * Same handling as EntityPickupListener, but for PlayerPickupItemEvent.
 */
public class PlayerPickupListener implements Listener {

	private MoneyHunters plugin;
	
	public PlayerPickupListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
    public void onMoneyPickup(PlayerPickupItemEvent e) {
        if (plugin.getMM().isRMItem(e.getItem().getItemStack())) {
            ItemStack item = e.getItem().getItemStack();
            Player p = e.getPlayer();
            if (!plugin.getMM().isOwner(item, p)) {
                // A player who is not the recorded owner leaves the item on the ground.
                e.setCancelled(true);
            } else {
                plugin.getHM().getVault().give(p, plugin.getMM().getItemMoney(item));
                p.playSound(p.getLocation(), plugin.getCM().getCFG().s_Pick, 1.0F, 1.0F);
                // Cancelling the event and removing the entity pays out exactly once and keeps the
                // stack out of the inventory.
                e.setCancelled(true);
                e.getItem().remove();
            }
        }
    }
	
}
