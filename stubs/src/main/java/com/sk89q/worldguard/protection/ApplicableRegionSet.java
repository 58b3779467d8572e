// Stand-in for WorldGuard's set of the regions at a location.
package com.sk89q.worldguard.protection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
	public List<ProtectedRegion> regions = new ArrayList<>();
	public Iterator<ProtectedRegion> iterator() { return regions.iterator(); }
}
