package org.bukkit.entity;

import org.bukkit.Location;

// Stand-in for Bukkit's EnderCrystal.
public class EnderCrystal extends Entity {
	public EnderCrystal(Location location) {
		super(EntityType.ENDER_CRYSTAL, location);
	}
}
