package org.bukkit.entity;

import org.bukkit.Location;

// Stand-in for Bukkit's Animals: a pig.
public class Animals extends Entity {
	public Animals(Location location) {
		// Every animal is a PIG here; in Bukkit the type follows the animal.
		super(EntityType.PIG, location);
	}
}
