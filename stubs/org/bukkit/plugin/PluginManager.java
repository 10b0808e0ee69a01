package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's plugin manager; loadPlugin() loads what plugin.yml names.
public class PluginManager {
	private final Server server;
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void addPlugin(String name, JavaPlugin plugin) {
		plugin.server = server;
		plugins.put(name, plugin);
	}

	public Plugin loadPlugin() throws Exception {
		Properties yml = new Properties();
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		addPlugin(yml.getProperty("name"), plugin);
		return plugin;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled();
	}

	/**
	 * Ignores the plugin; Bukkit ties listeners to it.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores priority and passes handler exceptions on; Bukkit sorts handlers by priority and
	 * logs their exceptions.
	 */
	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
