/*
 * Checks how money items are picked up on a running test server: the owner is paid, other pickers
 * and hoppers are refused, and plain items with the same look are left alone. Settings change
 * through set(), which saves and reloads.
 */
package ru.quanezo.moneyhunters;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import com.mojang.authlib.GameProfile;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

public class MoneyItemTest extends ServerTest {

	private Player alex = new Player("Alex", steve.location);

	/**
	 * Drops a money item owned by Steve at his feet, for pickup events to use.
	 */
	private Item drop(double money) {
		return world.dropItemNaturally(steve.location, plugin.getMM().getItemMoney(money, steve));
	}

	/** Named like a money item, but with no amount in its NBT. */
	private Item ordinary() {
		return world.dropItemNaturally(steve.location, plugin.getCM().getCFG().money_item);
	}

	/**
	 * Fires the event through the plug-in manager and reports whether a listener cancelled it; a
	 * pickup the plug-in handles itself is cancelled.
	 */
	private boolean cancelled(Event e) {
		server.pluginManager.callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void ownerPicksUpAndIsPaid() {
		Item item = drop(7.5);
		// The pickup is cancelled and the entity removed, yet the balance rises by the full 7.5,
		// so the listener pays rather than the item entering the inventory.
		assertTrue(cancelled(new EntityPickupItemEvent(steve, item)));
		assertFalse(world.entities.contains(item));
		assertEquals(7.5, eco.getBalance(steve), 0);
		assertEquals(Collections.singletonList(Sound.ENTITY_EXPERIENCE_ORB_PICKUP), steve.sounds);
		assertEquals(Collections.singletonList("§aYou picked up §f7.5$§a! New balance: §f7.5$"), steve.chat);
		assertTrue(steve.actionBar.get(0).contains("You picked up"));
		assertTrue(steve.titles.isEmpty());

		set(plugin.getCM().configMain, "Messages.Chat", false, "Messages.Titles", true);
		cancelled(new EntityPickupItemEvent(steve, drop(1)));
		// With chat off and titles on, the second pickup adds no chat line, a second action bar
		// and a first title, giving sizes 1, 2 and 1.
		assertEquals(Arrays.asList(1, 2, 1), Arrays.asList(steve.chat.size(), steve.actionBar.size(), steve.titles.size()));
		assertFalse(cancelled(new EntityPickupItemEvent(steve, ordinary())));
	}

	@Test
	public void protectedDropIsOnlyTheOwners() {
		Item item = drop(5);
		// With protection on, neither another player nor a zombie may take Steve's drop, and it
		// stays in the world.
		assertTrue(cancelled(new EntityPickupItemEvent(alex, item)));
		assertTrue(cancelled(new EntityPickupItemEvent(zombie(0), item)));
		assertTrue(world.entities.contains(item));
		set(plugin.getCM().configMain, "General.ProtectDrop", false);
		cancelled(new EntityPickupItemEvent(alex, drop(5)));
		assertEquals(5, eco.getBalance(alex), 0);
	}

	@Test
	public void olderServerPaysThroughPlayerPickupItemEvent() {
		// The restart makes the plug-in read this version string, and the older player pickup
		// event must then behave like the entity event.
		server.version = "git-Spigot (MC: 1.12)";
		restart();
		assertTrue(cancelled(new PlayerPickupItemEvent(steve, drop(3))));
		assertEquals(3, eco.getBalance(steve), 0);
		assertTrue(cancelled(new PlayerPickupItemEvent(alex, drop(3))));
		assertFalse(cancelled(new PlayerPickupItemEvent(steve, ordinary())));
	}

	@Test
	public void negativeRollTakesMoney() {
		eco.depositPlayer(steve, 10);
		set(plugin.getCM().configMobs, "List.ZOMBIE.MinMoney", -3.0, "List.ZOMBIE.MaxMoney", -3.0);
		// A fixed roll of -3 leaves an AIR item in the drops, and Steve's balance falls from 10 to
		// 7.
		assertEquals(Material.AIR, die(zombie(0), steve).get(0).getType());
		assertEquals("§cYou lost §f3.0$§c! New balance: §f7.0$", steve.chat.get(0));
	}

	@Test
	public void moneyItemLooksAsConfigured() throws Exception {
		ItemStack item = plugin.getMM().getItemMoney(12.5, steve);
		assertEquals(Material.GOLD_NUGGET, item.getType());
		assertTrue(item.getItemMeta().getDisplayName().startsWith("§e12.5$§"));
		assertTrue(item.getItemMeta().enchants.containsKey(Enchantment.ARROW_DAMAGE));

		set(plugin.getCM().configMain, "MoneyItem.Material", "SKULL_ITEM:3", "MoneyItem.SkullHash", "dGV4dHVyZQ==", "MoneyItem.Enchanted", false);
		item = plugin.getMM().getItemMoney(2, steve);
		// Durability 3 comes from the data value after the colon in SKULL_ITEM:3.
		assertEquals(3, item.getDurability());
		assertTrue(item.getItemMeta().enchants.isEmpty());
		Field profile = SkullMeta.class.getDeclaredField("profile");
		profile.setAccessible(true);
		assertEquals("dGV4dHVyZQ==", ((GameProfile) profile.get(item.getItemMeta())).getProperties().get("textures").value);
		// The amount written to the skull's NBT still reads back as 2.
		assertEquals(2, plugin.getMM().getItemMoney(item), 0);
	}

	@Test
	public void hoppersTakeNoMoneyItems() {
		assertTrue(cancelled(new InventoryPickupItemEvent(drop(1))));
		assertFalse(cancelled(new InventoryPickupItemEvent(ordinary())));
	}
}
