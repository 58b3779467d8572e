package ru.quanezo.moneyhunters.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;
import ru.quanezo.moneyhunters.utils.MyUtils;

/** Drops a money item at a player who catches a fish listed in the fishing config. */
public class FishListener implements Listener {

	private MoneyHunters plugin;

	public FishListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onFish(PlayerFishEvent e) {
		// Casting, reeling in nothing and catches that are not item entities pay nothing.
		if (e.getState() != PlayerFishEvent.State.CAUGHT_FISH || !(e.getCaught() instanceof Item)) {
			return;
		}
		Player p = e.getPlayer();
		// Keyed by the caught item's material name, e.g. RAW_FISH.
		MoneyObject mo = plugin.getMM().getFish(((Item) e.getCaught()).getItemStack().getType().name());
		if (!MyUtils.isRewarded(plugin, mo, p, p)) {
			return;
		}
		// AIR comes back for a zero or negative roll, and a server refuses to drop it.
		ItemStack item = plugin.getMM().getItemMoney(mo, p);
		if (item.getType() != Material.AIR) {
			// The money lands at the player, not where the hook was.
			p.getWorld().dropItemNaturally(p.getLocation(), item);
		}
	}
}
