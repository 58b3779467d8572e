package ru.quanezo.moneyhunters.hooks;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.entity.LivingEntity;

public class WorldGuardHook {

	/** The id of a region at the entity's location, or null outside every region. */
	public String getRegion(LivingEntity e) {
		// Only the first region the set yields is returned; overlapping regions are not all
		// checked.
		for (ProtectedRegion region : WorldGuardPlugin.inst().getRegionManager(e.getWorld()).getApplicableRegions(e.getLocation())) {
			return region.getId();
		}
		return null;
	}
}
