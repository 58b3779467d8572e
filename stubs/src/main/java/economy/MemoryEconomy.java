// Stand-in for an economy plug-in behind Vault: balances kept in memory by player name.
package economy;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;

public class MemoryEconomy implements Economy {
	public Map<String, Double> balances = new HashMap<>();
	public double getBalance(Player player) { return balances.getOrDefault(player.getName(), 0.0); }
	public void depositPlayer(Player player, double amount) { balances.put(player.getName(), getBalance(player) + amount); }
	public void withdrawPlayer(Player player, double amount) { depositPlayer(player, -amount); }
}
