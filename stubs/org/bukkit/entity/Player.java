package org.bukkit.entity;

import org.bukkit.Location;

// Stand-in for Bukkit's Player.
public class Player extends Entity {
	private final String name;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints to standard output; Bukkit sends the text to the player.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
