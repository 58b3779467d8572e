/*
 * Decides whether a dying MythicMobs mob drops a money item. On spawn, mobs whose spawn reason is
 * blacklisted get a metadata flag. On death, flagged mobs are skipped. The rest are filtered by
 * killer, per-type config, world, killer game mode, arena and WorldGuard region, then by a chance
 * roll, before a money stack built by MoneyManager is added to the drops.
 */
package ru.quanezo.moneyhunters.listeners;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

import ru.quanezo.moneyhunters.MoneyHunters;
import ru.quanezo.moneyhunters.hooks.Hook;
import ru.quanezo.moneyhunters.hooks.HookManager;
import ru.quanezo.moneyhunters.manager.objects.MoneyObject;
import ru.quanezo.moneyhunters.utils.MyUtils;

public class MythicListener implements Listener {

    private MoneyHunters plugin;
    private HookManager hm;
    /**
     * Metadata key that onSpawn sets and onKill only tests for; the stored value itself is never
     * read.
     */
    private String META_NOMONEY = "NoMoneyMH";

    public MythicListener(MoneyHunters plugin) {
        this.plugin = plugin;
        this.hm = this.plugin.getHM();
    }

    @EventHandler
    public void onSpawn(CreatureSpawnEvent e) {

        Entity entity = e.getEntity();

        if (!hm.getMythicHook().isMythicMob(entity)) {
            return;
        }

        MythicMob mm = hm.getMythicHook().getMythicInstance(entity);
        String type = mm.getInternalName();

        MoneyObject mo = plugin.getMM().getMythic(type);

        // The flag is set only for mob types that have an enabled entry in the mythic config, so
        // unlisted or disabled types are never tagged.
        if (mo == null || !mo.isEnabled()) {
            return;
        }

        if (plugin.getCM().getCFG().g_BlackReasons.contains(e.getSpawnReason().name())) {
            entity.setMetadata(META_NOMONEY, new FixedMetadataValue(plugin, "yes"));
            return;
        }
    }

    @EventHandler
    public void onKill(MythicMobDeathEvent e) {
        if (e.getKiller() == null || !(e.getKiller() instanceof Player)) {
            return;
        }

        if (e.getEntity().hasMetadata(META_NOMONEY)) {
            return;
        }

        Player p = (Player) e.getKiller();

        MythicMob mm = e.getMobType();
        String type = mm.getInternalName();

        MoneyObject mo = plugin.getMM().getMythic(type);

        if (mo == null || !mo.isEnabled()) {
            return;
        }

        if (plugin.getCM().getCFG().g_BlackWorlds.contains(e.getEntity().getWorld().getName())) {
            return;
        }

        if (plugin.getCM().getCFG().g_BlackGm.contains(p.getGameMode().name())) {
            return;
        }

        // Arena status is checked only when one of the two arena hooks is active, and being in an
        // arena blocks the drop only when g_DisableArena is set.
        if (Hook.MOB_ARENA.isEnabled() || Hook.ADVANCED_MOB_ARENA.isEnabled()) {
            if (MyUtils.isInArena(p)) {
                if (plugin.getCM().getCFG().g_DisableArena) {
                    return;
                }
            }
        }

        if (Hook.WORLD_GUARD.isEnabled()) {
            if (plugin.getCM().getCFG().g_BlackRegions.contains(plugin.getHM().getWorldGuard().getRegion((LivingEntity) e.getEntity()))) {
                return;
            }
        }

        double roll = MyUtils.getRandDouble(0, 100);
        // The roll is compared with the per-type chance as a percentage: with a chance of 25, a
        // roll of 30 returns with no drop and a roll of 20 continues.
        if (roll > mo.getChance()) {
            return;
        }

        // getItemMoney returns an AIR stack when the amount comes out zero or negative, and that
        // stack is still copied into the drop list.
        ItemStack item = new ItemStack(plugin.getMM().getItemMoney(mo, p));
        e.getDrops().add(item);
    }
}
