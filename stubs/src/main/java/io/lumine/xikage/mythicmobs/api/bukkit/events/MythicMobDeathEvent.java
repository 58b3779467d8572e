// Stand-in for MythicMobs' death event: the mob, its killer and its drops.
package io.lumine.xikage.mythicmobs.api.bukkit.events;

import java.util.List;

import io.lumine.xikage.mythicmobs.mobs.ActiveMob;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class MythicMobDeathEvent extends Event {
	private ActiveMob mob;
	private LivingEntity killer;
	private List<ItemStack> drops;
	public MythicMobDeathEvent(ActiveMob mob, LivingEntity killer, List<ItemStack> drops) { this.mob = mob; this.killer = killer; this.drops = drops; }
	public LivingEntity getEntity() { return mob.getEntity(); }
	public LivingEntity getKiller() { return killer; }
	public MythicMob getMobType() { return mob.getType(); }
	public List<ItemStack> getDrops() { return drops; }
}
