/*
 * Checks start-up and the command. Enabling logs the plug-in's details, writes the default files
 * and registers the mh command and six listeners. A missing economy or an unknown server revision
 * disables the plug-in instead. The command test covers help, info, reload and refusal without
 * permission.
 */
package ru.quanezo.moneyhunters;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import io.lumine.xikage.mythicmobs.MythicMobs;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.Test;

import ru.quanezo.moneyhunters.cfg.MyConfig;
import ru.quanezo.moneyhunters.cmds.MainCommand;
import ru.quanezo.moneyhunters.listeners.MythicListener;

public class StartTest extends ServerTest {

	@Test
	public void enablesWithFilesCommandAndListeners() {
		assertTrue(server.console.got.containsAll(Arrays.asList("§7> §fPlugin name: §aMoneyHunters", "§7> §fAuthor: §aExampleDev",
				"§7> §fVersion: §a4.0", "§7> §fMobs Loaded §e3")));
		for (String name : "config.yml blocks.yml fishing.yml mythic.yml".split(" ")) assertTrue(new File(plugin.getDataFolder(), name).exists());
		assertEquals("&aReloaded.", YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "messages.yml")).getString("Reload"));
		YamlConfiguration mobs = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "mobs.yml"));
		// The mobs come from the default file, which has no PLAYER entry.
		assertTrue(mobs.contains("List.COW.MaxMoney") && !mobs.contains("List.PLAYER"));
		assertTrue(plugin.getCommand("mh").executor instanceof MainCommand);
		// MythicMobs is absent here, so its listener is not among the six.
		assertEquals(6, server.pluginManager.listeners.size());
		assertFalse(server.pluginManager.listeners.keySet().stream().anyMatch(l -> l instanceof MythicListener));
	}

	@Test
	public void disablesWithoutEconomy() throws Exception {
		CraftServer bare = new CraftServer(folder.newFolder());
		// MythicMobs is present, yet no listener is left, so the failed economy check stops
		// enabling before any listener registers.
		bare.pluginManager.plugins.put("MythicMobs", new MythicMobs());
		start(bare, null);
		assertTrue(server.console.got.contains("§4MoneyHunters §7> §cEconomy not found. Disabling."));
		assertFalse(plugin.enabled);
		assertNull(plugin.getCommand("mh").executor);
		assertTrue(server.pluginManager.listeners.isEmpty());
	}

	@Test
	public void disablesOnUnsupportedRevision() throws Exception {
		// Its package, unlike org.bukkit.craftbukkit.v1_12_R1, names no supported revision.
		start(new CraftServer(folder.newFolder()) {}, eco);
		// The valueOf lookup in VersionUtils.setup() fails, so the plug-in logs this line and
		// stays disabled.
		assertTrue(server.console.got.contains("§7> §fServer version: §cUnsupported / Error!"));
		assertFalse(plugin.enabled);
	}

	@Test
	public void commands() {
		steve.permissions.add("mh.admin");
		for (String line : new String[] { "mh", "mh help", "mh nothing" }) {
			steve.chat.clear();
			server.dispatchCommand(steve, line);
			// The second help line is the same for no argument, help and an unknown argument.
			assertEquals(line, "§7> §a/mh reload §7- Reload the plugin.", steve.chat.get(1));
		}
		server.dispatchCommand(steve, "mh info");
		assertTrue(steve.chat.contains("§a> §7Version: §a4.0 Remaster"));

		MyConfig lang = plugin.getCM().configLang, mobs = plugin.getCM().configMobs;
		lang.getConfig().set("Reload", "&aDone.");
		lang.save();
		mobs.getConfig().set("List.ZOMBIE.MaxMoney", 42.0);
		mobs.save();
		// The moneyhunters alias reaches the same command, and reload picks up both edited files.
		server.dispatchCommand(steve, "moneyhunters reload");
		assertEquals("§aMoneyHunters §8> §7§aDone.", steve.chat.get(steve.chat.size() - 1));
		// getMob finds the entry from a lowercase name.
		assertEquals(42.0, plugin.getMM().getMob("zombie").getMaxMoney(), 0);

		Player guest = new Player("Alex", steve.location);
		server.dispatchCommand(guest, "mh reload");
		assertEquals(Collections.singletonList("§aMoneyHunters §8> §7§cYou don't have permissions to do that!"), guest.chat);
	}
}
