package org.bukkit;

// Stand-in for Bukkit's Location.
public class Location {
	/**
	 * No world here, unlike Bukkit's Location.
	 */
	public final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
