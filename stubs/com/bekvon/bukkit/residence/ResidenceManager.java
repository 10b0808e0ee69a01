package com.bekvon.bukkit.residence;

import com.bekvon.bukkit.residence.protection.ClaimedResidence;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

// Stand-in for Residence's ResidenceManager.
public class ResidenceManager {
	private final List<ClaimedResidence> residences = new ArrayList<>();

	public ClaimedResidence addResidence(Location low, Location high) {
		ClaimedResidence res = new ClaimedResidence(low, high);
		residences.add(res);
		return res;
	}

	public ClaimedResidence getByLoc(Location loc) {
		for (ClaimedResidence res : residences) {
			if (res.containsLoc(loc)) {
				return res;
			}
		}
		return null;
	}
}
