package com.bekvon.bukkit.residence;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the Residence plugin; resAdmins: the players in admin mode.
public class Residence extends JavaPlugin {
	private static ResidenceManager manager;
	public static final Set<String> resAdmins = new HashSet<>();

	public void onEnable() {
		manager = new ResidenceManager();
	}

	public static ResidenceManager getResidenceManager() {
		return manager;
	}

	public static boolean isResAdminOn(Player player) {
		return resAdmins.contains(player.getName());
	}
}
