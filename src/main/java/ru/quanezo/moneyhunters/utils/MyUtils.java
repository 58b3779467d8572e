package ru.quanezo.moneyhunters.utils;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.cfg.Config;
import ru.quanezo.moneyhunters.hooks.Hook;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;

public class MyUtils {

	/** Names of the players who are in a mob arena. */
	private static Set<String> arena = new HashSet<>();

	public static double getRandDouble(double min, double max) {
		// Uniform in [min, max); max itself is never returned. E.g. min 5, max 10 and a draw of
		// 0.4 give 7.
		return min + ThreadLocalRandom.current().nextDouble() * (max - min);
	}

	/** Either bound may be negative, so the result may be too. */
	public static double getRandDoubleNega(double min, double max) {
		// The same formula serves negative bounds: min -3 and max -3 give -3.
		return getRandDouble(min, max);
	}

	public static double round3(double d) {
		// Three decimal places: 1.23456 becomes 1.235.
		return Math.round(d * 1000.0D) / 1000.0D;
	}

	/** Both bounds are inclusive. */
	public static int randInt(int min, int max) {
		// nextInt excludes its bound, hence max + 1; it throws when max < min or when max is
		// Integer.MAX_VALUE, as max + 1 overflows.
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	public static boolean isInArena(Player p) {
		return arena.contains(p.getName());
	}

	public static void addArena(Player p) {
		arena.add(p.getName());
	}

	public static void removeArena(Player p) {
		arena.remove(p.getName());
	}

	/** Gives the skull the texture whose base64 value is hash, through the profile field of its meta. */
	public static ItemStack getHashed(ItemStack item, String hash) {
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		// A random UUID and no name; the look comes from the texture property alone.
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		profile.getProperties().put("textures", new Property("textures", hash));
		try {
			// Looked up on the meta's runtime class; if absent, the stack trace is printed and the
			// skull keeps its old look.
			Field field = meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The rules every block, fish and mob reward follows: an enabled entry, a world and killer's game
	 * mode off the blacklists, no arena and no blacklisted region at the entity, then the chance roll.
	 */
	public static boolean isRewarded(MoneyHunters plugin, MoneyObject mo, Player p, LivingEntity at) {
		Config cfg = plugin.getCM().getCFG();
		// An unlisted type gives null and pays nothing.
		if (mo == null || !mo.isEnabled()) {
			return false;
		}
		// The world is taken from at, the game mode from p.
		if (cfg.g_BlackWorlds.contains(at.getWorld().getName()) || cfg.g_BlackGm.contains(p.getGameMode().name())) {
			return false;
		}
		// Arena membership matters only with an arena plug-in present and the setting on.
		if ((Hook.MOB_ARENA.isEnabled() || Hook.ADVANCED_MOB_ARENA.isEnabled()) && isInArena(p) && cfg.g_DisableArena) {
			return false;
		}
		// Only the first region found at at is compared.
		if (Hook.WORLD_GUARD.isEnabled() && cfg.g_BlackRegions.contains(plugin.getHM().getWorldGuard().getRegion(at))) {
			return false;
		}
		// Roll in [0, 100): chance 25 passes about one time in four; chance 0 passes only on an
		// exact 0 roll.
		return getRandDouble(0, 100) <= mo.getChance();
	}
}
