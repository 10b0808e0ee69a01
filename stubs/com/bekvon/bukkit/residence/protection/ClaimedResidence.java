package com.bekvon.bukkit.residence.protection;

import org.bukkit.Location;

// Stand-in for Residence's ClaimedResidence: a box from its low to its high corner.
public class ClaimedResidence {
	private final Location low, high;
	private final FlagPermissions permissions = new FlagPermissions();

	public ClaimedResidence(Location low, Location high) {
		this.low = low;
		this.high = high;
	}

	public FlagPermissions getPermissions() {
		return permissions;
	}

	public boolean containsLoc(Location loc) {
		return low.x <= loc.x && loc.x <= high.x && low.y <= loc.y && loc.y <= high.y && low.z <= loc.z && loc.z <= high.z;
	}
}
