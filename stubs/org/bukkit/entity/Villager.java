package org.bukkit.entity;

import org.bukkit.Location;

// Stand-in for Bukkit's Villager.
public class Villager extends Entity {
	public Villager(Location location) {
		super(EntityType.VILLAGER, location);
	}
}
