package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

// Stand-in for Bukkit's EntityExplodeEvent.
public class EntityExplodeEvent extends Event {
	private final Entity entity;

	public EntityExplodeEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * Uses the entity's location; Bukkit returns the explosion location it was given.
	 */
	public Location getLocation() {
		return entity.getLocation();
	}
}
