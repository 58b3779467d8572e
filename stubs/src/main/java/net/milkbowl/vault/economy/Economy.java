// Stand-in for Vault's Economy service: the calls the plug-in makes on an economy.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
	double getBalance(Player player);
	/**
	 * Returns nothing; Vault's returns an EconomyResponse.
	 */
	void depositPlayer(Player player, double amount);
	void withdrawPlayer(Player player, double amount);
}
