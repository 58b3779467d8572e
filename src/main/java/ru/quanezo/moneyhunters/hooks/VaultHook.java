package ru.quanezo.moneyhunters.hooks;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;

import ru.quanezo.moneyhunters.MoneyHunters;

/** Pays through the economy that Vault serves; getEco() is null when none is registered. */
public class VaultHook {

	private MoneyHunters plugin;
	private Economy eco;

	public VaultHook(MoneyHunters plugin) {
		this.plugin = plugin;
		// Looked up once, when the hook is built; an economy registered later is not picked up.
		this.eco = plugin.getServer().getServicesManager().load(Economy.class);
	}

	public Economy getEco() {
		return eco;
	}

	public double getBalans(Player p) {
		return eco.getBalance(p);
	}

	public void give(Player p, double money) {
		eco.depositPlayer(p, money);
		// Sent after the deposit, so the message can show the new balance.
		plugin.getMM().sendPickMsg(p, money);
	}

	/** Withdraws the absolute amount, since MoneyManager passes negative rolls. */
	public void take(Player p, double money) {
		eco.withdrawPlayer(p, Math.abs(money));
		// The message gets the signed amount; only the withdrawal uses its absolute value.
		plugin.getMM().sendTakeMsg(p, money);
	}
}
