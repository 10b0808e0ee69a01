package org.bukkit.event;

// Stand-in for Bukkit's Event, cancellable.
public abstract class Event {
	/**
	 * Every event is cancellable here; in Bukkit only Cancellable ones are.
	 */
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
