/*
 * When a player dies, part of that player's money may be turned into a dropped money item, and the
 * same amount is withdrawn from their vault balance. Players with mh.save are exempt. Other deaths
 * qualify when a player did the killing, or for any death when p_Pve is set. They must then pass
 * the world, killer game mode, arena, region and chance filters.
 */
package ru.quanezo.moneyhunters.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.hooks.Hook;
import ru.quanezo.moneyhunters.hooks.HookManager;
import ru.quanezo.moneyhunters.utils.MyUtils;

public class PlayerListener implements Listener {

	private MoneyHunters plugin;
	private HookManager hm;
	
	public PlayerListener(MoneyHunters plugin) {
		this.plugin = plugin;
		this.hm = this.plugin.getHM();
	}
	
	@EventHandler
    public void onDeath(PlayerDeathEvent e) {
		
		Player p = e.getEntity();
		Player k = p.getKiller();
		
		if (p.hasPermission("mh.save")) {
			return;
		}
		
		if ((k != null && k instanceof Player) || plugin.getCM().getCFG().p_Pve) {
			
			// A death caused by another player passes the check above but is stopped here when
			// p_Pvp is off.
			if (k instanceof Player && !plugin.getCM().getCFG().p_Pvp) {
				return;
			}
			
			if (plugin.getCM().getCFG().g_BlackWorlds.contains(p.getWorld().getName())) {
				return;
			}
			
			// Only the killer's game mode is checked, so deaths with no killer skip this filter.
			if (k != null && plugin.getCM().getCFG().g_BlackGm.contains(k.getGameMode().name())) {
				return;
			}
			
			if (Hook.MOB_ARENA.isEnabled() || Hook.ADVANCED_MOB_ARENA.isEnabled()) {
				if (MyUtils.isInArena(p)) {
					if (plugin.getCM().getCFG().g_DisableArena) {
						return;
					}
				}
			}
			
			if (Hook.WORLD_GUARD.isEnabled()) {
				if (plugin.getCM().getCFG().g_BlackRegions.contains(plugin.getHM().getWorldGuard().getRegion(p))) {
					return;
				}
			}
			
			double roll = MyUtils.getRandDouble(0, 100);
			if (roll > plugin.getCM().getCFG().p_Chance) {
				return;
			}
			
			double money = MyUtils.getRandDouble(plugin.getCM().getCFG().p_Min, plugin.getCM().getCFG().p_Max);
			
			// With p_Bal, a fresh roll in the same range is read as a percentage of the victim's
			// balance: a balance of 200 and a roll of 5 give 200 * 0.05 = 10.
			if (plugin.getCM().getCFG().p_Bal) {
				money = hm.getVault().getBalans(p) * (MyUtils.getRandDouble(plugin.getCM().getCFG().p_Min, plugin.getCM().getCFG().p_Max) / 100);
			}
			
			if (money == 0) {
				return;
			}
			
			// The item is built with a null player, so no owner tag is written and anyone may pick
			// it up. The victim is charged only after the drop is added.
			ItemStack item = plugin.getMM().getItemMoney(money, null).clone();
			e.getDrops().add(item);
			
			hm.getVault().take(p, money);
			return;
		}
		
	}

}
