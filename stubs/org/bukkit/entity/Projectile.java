package org.bukkit.entity;

// Stand-in for Bukkit's Projectile: an arrow from its shooter.
public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(Entity shooter) {
		super(EntityType.ARROW, shooter.getLocation());
		this.shooter = shooter;
	}

	/**
	 * Returns Entity here; Bukkit returns a ProjectileSource.
	 */
	public Entity getShooter() {
		return shooter;
	}
}
