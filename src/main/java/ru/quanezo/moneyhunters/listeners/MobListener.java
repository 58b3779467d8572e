package ru.quanezo.moneyhunters.listeners;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.metadata.FixedMetadataValue;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.hooks.Hook;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;
import ru.quanezo.moneyhunters.utils.MyUtils;

/**
 * Drops money items for vanilla mobs listed in the mobs config, as MythicListener does for mythic
 * mobs.
 */
public class MobListener implements Listener {

	private MoneyHunters plugin;
	/** The same key as MythicListener's, so a mob tagged by either pays nothing. */
	private String META_NOMONEY = "NoMoneyMH";

	public MobListener(MoneyHunters plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onSpawn(CreatureSpawnEvent e) {
		// Compared by enum name, e.g. SPAWNER, so list entries must be spelled exactly that way.
		if (plugin.getCM().getCFG().g_BlackReasons.contains(e.getSpawnReason().name())) {
			// Metadata lives only in memory and is not saved with the entity.
			e.getEntity().setMetadata(META_NOMONEY, new FixedMetadataValue(plugin, "yes"));
		}
	}

	/** Pays only for a player's kill of an untagged mob; mythic mobs are left to MythicListener. */
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		LivingEntity en = e.getEntity();
		Player p = en.getKiller();
		if (p == null || en.hasMetadata(META_NOMONEY)) {
			return;
		}

		// Checked only with the hook on, since MythicHook calls MythicMobs directly.
		if (Hook.MYTHIC_MOBS.isEnabled() && plugin.getHM().getMythicHook().isMythicMob(en)) {
			return;
		}

		MoneyObject mo = plugin.getMM().getMob(en.getType().name());
		if (MyUtils.isRewarded(plugin, mo, p, en)) {
			// Unlike block and fish drops, an AIR item from a non-positive roll is added too; the
			// negative-roll test expects it in the drops.
			e.getDrops().add(plugin.getMM().getItemMoney(mo, p));
		}
	}
}
