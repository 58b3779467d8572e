// Stand-in for WorldGuard's region manager of one world.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;

public class RegionManager {
	private List<ProtectedRegion> regions = new ArrayList<>();
	public void addRegion(ProtectedRegion region) { regions.add(region); }

	public ApplicableRegionSet getApplicableRegions(Location location) {
		ApplicableRegionSet set = new ApplicableRegionSet();
		// Unlike WorldGuard, this compares unfloored coordinates, so x 10.5 falls outside a box
		// whose max is 10.
		for (ProtectedRegion region : regions) if (region.contains(location)) set.regions.add(region);
		return set;
	}
}
