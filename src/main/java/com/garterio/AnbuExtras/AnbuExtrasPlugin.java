/*
 * Hooks into the Residence plugin at startup, enabling it if it is loaded but disabled, then
 * registering five extra residence flags and recording in a static field that they exist, before
 * registering the event listener.
 */
package com.garterio.AnbuExtras;

import com.bekvon.bukkit.residence.protection.FlagPermissions;
import com.garterio.AnbuExtras.listener.AnbuFlagsListener;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AnbuExtrasPlugin extends JavaPlugin {
	/**
	 * Read by every handler in the listener; it stays false when Residence is absent, which makes
	 * those handlers do nothing.
	 */
	public static boolean residence = false;
	private static final Logger log = Logger.getLogger("Minecraft");
	
	
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		Plugin p = pm.getPlugin("Residence");

			if (p != null && p.isEnabled() == false) {
				log.info("[Anbu] Residence Extra: butcher, mayor, enderpearl, endercrystal y endercrystaldestroy");
				pm.enablePlugin(p);
		}
			if (p != null)	{
				FlagPermissions.addFlag("butcher");
				FlagPermissions.addFlag("mayor");
				FlagPermissions.addFlag("enderpearl");
				FlagPermissions.addFlag("endercrystal");
				FlagPermissions.addFlag("endercrystaldestroy");
				residence = true;
			}
			
			getServer().getPluginManager().registerEvents(new AnbuFlagsListener(), this);
	}


}
