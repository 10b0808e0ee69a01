package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

// Stand-in for Bukkit's PlayerTeleportEvent.
public class PlayerTeleportEvent extends Event {
	private final Player player;
	private final Location to;
	private final TeleportCause cause;

	/**
	 * No from location, unlike Bukkit's constructor.
	 */
	public PlayerTeleportEvent(Player player, Location to, TeleportCause cause) {
		this.player = player;
		this.to = to;
		this.cause = cause;
	}

	public Player getPlayer() {
		return player;
	}

	public Location getTo() {
		return to;
	}

	public TeleportCause getCause() {
		return cause;
	}

	public enum TeleportCause {
		ENDER_PEARL, COMMAND
	}
}
