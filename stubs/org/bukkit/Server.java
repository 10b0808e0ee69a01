package org.bukkit;

import org.bukkit.plugin.PluginManager;

// Stand-in for Bukkit's Server.
public class Server {
	private final PluginManager pluginManager = new PluginManager(this);

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
