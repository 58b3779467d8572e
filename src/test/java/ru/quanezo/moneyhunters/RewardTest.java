/*
 * Drives each reward path by firing events on the test server: vanilla mob kills, broken blocks,
 * caught fish, player deaths and mythic mob deaths, along with the filters that stop each one.
 * Money is measured by summing the NBT amounts of money items in a drop list or in the world, so a
 * filtered case reads as 0. hook() adds an optional plug-in to the plug-in map and restarts, so
 * HookManager sees it.
 */
package ru.quanezo.moneyhunters;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.garbagemule.MobArena.events.ArenaPlayerJoinEvent;
import com.garbagemule.MobArena.events.ArenaPlayerLeaveEvent;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;
import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

import ru.quanezo.ama.events.PlayerJoinArenaEvent;
import ru.quanezo.ama.events.PlayerLeaveArenaEvent;

public class RewardTest extends ServerTest {

	private Player alex = new Player("Alex", steve.location);
	private MythicMobs mythic = new MythicMobs();
	private MythicMob king = new MythicMob("SkeletonKing", EntityType.SKELETON);

	/**
	 * Casts every world entity to Item; in these tests the world holds only dropped money.
	 */
	private double dropped() {
		double sum = 0;
		for (Entity e : world.entities) sum += plugin.getMM().getItemMoney(((Item) e).getItemStack());
		return sum;
	}

	private void hook(String name, JavaPlugin other) {
		server.pluginManager.plugins.put(name, other);
		restart();
	}

	/**
	 * Spawns an active mythic mob, fires MythicMobDeathEvent and then the vanilla death of its
	 * entity. The vanilla death must drop no money, so the mob is not paid twice. The result is
	 * the money in the mythic drop list.
	 */
	private double mythicDeath(MythicMob type, Player killer) {
		ActiveMob mob = mythic.getAPIHelper().spawnMythicMob(type, steve.location);
		List<ItemStack> drops = new ArrayList<>();
		server.pluginManager.callEvent(new MythicMobDeathEvent(mob, killer, drops));
		assertEquals(0, money(die(mob.getEntity(), killer)), 0);
		return money(drops);
	}

	@Test
	public void playerKillDropsMoneyTimesMultiplier() {
		double m = money(die(zombie(0), steve));
		assertTrue(m >= 5 && m <= 10);
		steve.permissions.add("mh.multipliers.vip");
		set(plugin.getCM().configMobs, "List.ZOMBIE.MinMoney", 4.0, "List.ZOMBIE.MaxMoney", 4.0);
		// Zombie bounds are 5 to 10 by default. With both fixed at 4.0 and the vip permission
		// added, the drop is 6, so that multiplier is 1.5.
		assertEquals(6, money(die(zombie(0), steve)), 0);
	}

	@Test
	public void filtersStopMobMoney() {
		// Each case isolates one filter: no killer, a SPAWNER spawn reason, the world_nether
		// world, creative mode, a disabled entry and a chance of 0.
		assertEquals(0, money(die(zombie(0), null)), 0);
		LivingEntity spawned = zombie(0);
		server.pluginManager.callEvent(new CreatureSpawnEvent(spawned, CreatureSpawnEvent.SpawnReason.SPAWNER));
		assertEquals(0, money(die(spawned, steve)), 0);
		assertEquals(0, money(die(new LivingEntity(EntityType.ZOMBIE, new Location(new World("world_nether"), 0, 0, 0)), steve)), 0);
		steve.gameMode = GameMode.CREATIVE;
		assertEquals(0, money(die(zombie(0), steve)), 0);
		steve.gameMode = GameMode.SURVIVAL;
		set(plugin.getCM().configMobs, "List.ZOMBIE.Enabled", false);
		assertEquals(0, money(die(zombie(0), steve)), 0);
		set(plugin.getCM().configMobs, "List.ZOMBIE.Enabled", true, "List.ZOMBIE.Chance", 0.0);
		assertEquals(0, money(die(zombie(0), steve)), 0);
	}

	@Test
	public void brokenListedBlockDropsMoney() {
		Block ore = new Block(Material.DIAMOND_ORE, new Location(world, 3, 10, 3));
		server.pluginManager.callEvent(new BlockBreakEvent(ore, steve));
		// Stone is not listed, so only the diamond ore drops money, at the block's location.
		server.pluginManager.callEvent(new BlockBreakEvent(new Block(Material.STONE, ore.location), steve));
		assertEquals(ore.location, world.entities.get(0).location);
		assertTrue(world.entities.size() == 1 && dropped() >= 5 && dropped() <= 10);
	}

	@Test
	public void caughtFishDropsMoney() {
		Item fish = new Item(steve.location, new ItemStack(Material.RAW_FISH));
		// The FISHING state is ignored; only CAUGHT_FISH pays.
		server.pluginManager.callEvent(new PlayerFishEvent(steve, fish, PlayerFishEvent.State.FISHING));
		server.pluginManager.callEvent(new PlayerFishEvent(steve, fish, PlayerFishEvent.State.CAUGHT_FISH));
		assertEquals(steve.location, world.entities.get(0).location);
		assertTrue(world.entities.size() == 1 && dropped() >= 1 && dropped() <= 3);
	}

	@Test
	public void playerDeathDropsPartOfTheMoney() {
		eco.depositPlayer(steve, 100);
		List<ItemStack> drops = die(steve, alex);
		double m = money(drops);
		// The victim loses exactly the dropped amount, and the drop belongs to the killer, Alex.
		assertTrue(m >= 5 && m <= 10 && plugin.getMM().isOwner(drops.get(0), alex));
		assertEquals(100 - m, eco.getBalance(steve), 1e-9);
		assertTrue(steve.chat.get(0).startsWith("§cYou lost"));
		assertEquals(0, money(die(steve, null)), 0);

		set(plugin.getCM().configMain, "PlayerDrop.inPvE", true, "PlayerDrop.AsPercentFromBalance", true, "PlayerDrop.Min", 10.0, "PlayerDrop.Max", 10.0);
		// With PvE drops on and min and max both 10 percent of the balance, a death without a
		// killer drops a tenth of the balance.
		assertEquals(eco.getBalance(steve) / 10, money(die(steve, null)), 1e-9);
		// The mh.save permission keeps the player from dropping money.
		steve.permissions.add("mh.save");
		assertEquals(0, money(die(steve, alex)), 0);
		steve.permissions.clear();
		set(plugin.getCM().configMain, "PlayerDrop.Enabled", false);
		restart();
		assertEquals(0, money(die(steve, alex)), 0);
	}

	@Test
	public void mythicKillPaysOnce() {
		hook("MythicMobs", mythic);
		double m = mythicDeath(king, steve);
		assertTrue(m >= 50 && m <= 100);
		// No killer, an unlisted type and a disabled entry each pay nothing.
		assertEquals(0, mythicDeath(king, null), 0);
		assertEquals(0, mythicDeath(new MythicMob("Unlisted", EntityType.ZOMBIE), steve), 0);
		set(plugin.getCM().configMythic, "List.SkeletonKing.Enabled", false);
		assertEquals(0, mythicDeath(king, steve), 0);
	}

	@Test
	public void mythicMobSpawnedForBlacklistedReasonPaysNothing() {
		hook("MythicMobs", mythic);
		set(plugin.getCM().configMain, "General.DisabledSpawnReasons", Collections.singletonList("CUSTOM"));
		// The spawn is expected to carry the CUSTOM reason, so MobListener tags the mob and it
		// pays nothing.
		assertEquals(0, mythicDeath(king, steve), 0);
	}

	@Test
	public void arenaPlayersEarnNothingUntilTheyLeave() {
		hook("MobArena", new JavaPlugin());
		hook("AdvancedMobArena", new JavaPlugin());
		// Both arena plug-ins are hooked. Joining either arena stops mob money and PvP money, and
		// leaving restores it.
		server.pluginManager.callEvent(new ArenaPlayerJoinEvent(steve));
		eco.depositPlayer(steve, 100);
		assertEquals(0, money(die(zombie(0), steve)) + money(die(steve, alex)), 0);
		server.pluginManager.callEvent(new ArenaPlayerLeaveEvent(steve));
		assertTrue(money(die(zombie(0), steve)) > 0);
		server.pluginManager.callEvent(new PlayerJoinArenaEvent(steve));
		assertEquals(0, money(die(zombie(0), steve)), 0);
		set(plugin.getCM().configMain, "General.DisabledInMobArena", false);
		// With DisabledInMobArena off, money is paid even inside an arena.
		assertTrue(money(die(zombie(0), steve)) > 0);
		// Leaving the arena keeps Steve out of the static arena set in MyUtils, which lasts beyond
		// this test.
		server.pluginManager.callEvent(new PlayerLeaveArenaEvent(steve));
	}

	@Test
	public void blacklistedRegionPaysNothing() {
		WorldGuardPlugin wg = new WorldGuardPlugin();
		hook("WorldGuard", wg);
		// Steve at 0,64,0 is inside spawn, which pays nothing by default. zombie(30) is in farm
		// and zombie(100) is in no region, and both pay.
		wg.getRegionManager(world).addRegion(new ProtectedRegion("spawn", new Location(world, -10, 0, -10), new Location(world, 10, 255, 10)));
		wg.getRegionManager(world).addRegion(new ProtectedRegion("farm", new Location(world, 20, 0, 20), new Location(world, 40, 255, 40)));
		eco.depositPlayer(steve, 100);
		assertEquals(0, money(die(zombie(0), steve)) + money(die(steve, alex)), 0);
		assertTrue(money(die(zombie(30), steve)) > 0 && money(die(zombie(100), steve)) > 0);
	}
}
