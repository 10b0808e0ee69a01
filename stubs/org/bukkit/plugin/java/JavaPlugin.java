package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

// Stand-in for Bukkit's JavaPlugin.
public abstract class JavaPlugin implements Plugin {
	public Server server;
	private boolean enabled;

	public Server getServer() {
		return server;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Reruns onEnable on each call; Bukkit's setEnabled acts only on a change.
	 */
	public void setEnabled() {
		enabled = true;
		onEnable();
	}

	public abstract void onEnable();
}
