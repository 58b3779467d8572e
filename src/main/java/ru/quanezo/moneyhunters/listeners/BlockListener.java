package ru.quanezo.moneyhunters.listeners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;
import ru.quanezo.moneyhunters.utils.MyUtils;

/** Drops a money item at a broken block listed in the blocks config. */
public class BlockListener implements Listener {

	private MoneyHunters plugin;

	public BlockListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		Block b = e.getBlock();
		// Keyed by material name, e.g. DIAMOND_ORE; an unlisted block such as STONE drops nothing.
		MoneyObject mo = plugin.getMM().getBlock(b.getType().name());
		// The player stands in as the place checked, so world and region blacklists apply where
		// the player is, not at the block.
		if (!MyUtils.isRewarded(plugin, mo, p, p)) {
			return;
		}
		// AIR comes back for a zero or negative roll, and a server refuses to drop it.
		ItemStack item = plugin.getMM().getItemMoney(mo, p);
		if (item.getType() != Material.AIR) {
			b.getWorld().dropItemNaturally(b.getLocation(), item);
		}
	}
}
