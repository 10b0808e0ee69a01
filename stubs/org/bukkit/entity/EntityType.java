package org.bukkit.entity;

// Stand-in for Bukkit's EntityType.
public enum EntityType {
	PLAYER, ARROW, ENDER_CRYSTAL, ITEM_FRAME, PIG, VILLAGER
}
