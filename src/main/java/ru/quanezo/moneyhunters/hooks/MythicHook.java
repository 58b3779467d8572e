/*
 * Asks the MythicMobs API whether an entity is a mythic mob and which type it has; MobListener
 * first checks Hook.MYTHIC_MOBS.
 */
package ru.quanezo.moneyhunters.hooks;

import io.lumine.xikage.mythicmobs.MythicMobs;
import io.lumine.xikage.mythicmobs.mobs.MythicMob;

import org.bukkit.entity.Entity;

public class MythicHook {

	public boolean isMythicMob(Entity e) {
		return MythicMobs.inst().getAPIHelper().isMythicMob(e);
	}

	public MythicMob getMythicInstance(Entity e) {
		return MythicMobs.inst().getAPIHelper().getMythicMobInstance(e).getType();
	}
}
