package com.bekvon.bukkit.residence.protection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Stand-in for Residence's FlagPermissions: values kept as "player:flag", or ":flag" for all.
public class FlagPermissions {
	private static final Set<String> validFlags = new HashSet<>(Set.of("build"));
	private final Map<String, Boolean> flags = new HashMap<>();

	public static void addFlag(String flag) {
		validFlags.add(flag);
	}

	public void setFlag(String flag, boolean value) {
		setPlayerFlag("", flag, value);
	}

	public void setPlayerFlag(String player, String flag, boolean value) {
		if (!validFlags.contains(flag)) {
			return;
		}
		flags.put(player + ":" + flag, value);
	}

	public boolean has(String flag, boolean def) {
		return flags.getOrDefault(":" + flag, def);
	}

	public boolean playerHas(String player, String flag, boolean def) {
		return flags.getOrDefault(player + ":" + flag, has(flag, def));
	}
}
