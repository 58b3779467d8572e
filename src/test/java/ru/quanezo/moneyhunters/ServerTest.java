/*
 * Base class for the plug-in tests. Before each test it builds a fresh server over a temporary
 * folder, registers the economy, then loads and enables the plug-in from its plugin.yml.
 * Subclasses fire events and read money back from drop lists.
 */
package ru.quanezo.moneyhunters;

import java.util.ArrayList;
import java.util.List;

import economy.MemoryEconomy;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import ru.quanezo.moneyhunters.cfg.MyConfig;

/** Starts the stand-in server with the plug-in loaded from its plugin.yml and enabled. */
public abstract class ServerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected CraftServer server;
	protected MoneyHunters plugin;
	protected MemoryEconomy eco = new MemoryEconomy();
	protected World world = new World("world");
	protected Player steve = new Player("Steve", new Location(world, 0, 64, 0));

	@Before
	public void start() throws Exception {
		start(new CraftServer(folder.getRoot()), eco);
	}

	protected void start(CraftServer server, Economy economy) throws Exception {
		this.server = server;
		// The economy must be registered before enabling, because VaultHook loads it then;
		// StartTest passes null here to reach the disabling path.
		server.servicesManager.register(Economy.class, economy);
		plugin = (MoneyHunters) server.loadPlugin(getClass().getClassLoader());
		server.pluginManager.enablePlugin(plugin);
	}

	/**
	 * Disabling and then enabling sets up hooks and listeners again, for example after a plug-in
	 * is added to the map.
	 */
	protected void restart() {
		server.pluginManager.disablePlugin(plugin);
		server.pluginManager.enablePlugin(plugin);
	}

	/** Writes path, value pairs into a config file and reloads. */
	protected void set(MyConfig config, Object... pathsAndValues) {
		for (int i = 0; i < pathsAndValues.length; i += 2) config.getConfig().set((String) pathsAndValues[i], pathsAndValues[i + 1]);
		config.save();
		plugin.reload();
	}

	protected LivingEntity zombie(double x) {
		return new LivingEntity(EntityType.ZOMBIE, new Location(world, x, 64, x));
	}

	/**
	 * Sets the killer before firing, and fires PlayerDeathEvent for players so the player-drop
	 * path runs; the list the listeners fill is returned.
	 */
	protected List<ItemStack> die(LivingEntity entity, Player killer) {
		entity.killer = killer;
		List<ItemStack> drops = new ArrayList<>();
		server.pluginManager.callEvent(entity instanceof Player ? new PlayerDeathEvent((Player) entity, drops) : new EntityDeathEvent(entity, drops));
		return drops;
	}

	protected double money(List<ItemStack> items) {
		double sum = 0;
		// Items that are not money items are skipped.
		for (ItemStack item : items) if (plugin.getMM().isRMItem(item)) sum += plugin.getMM().getItemMoney(item);
		return sum;
	}
}
