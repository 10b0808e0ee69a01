/*
 * Checks that the plugin loaded from plugin.yml beside Residence cancels hits, ender-pearl
 * teleports and crystal explosions inside the residence box (0,0,0) to (9,99,9) when the matching
 * flag is false, and lets them pass otherwise. Each test sets flags on that box, fires events
 * through send or hit, which return the cancelled state, and reads Steve's messages from said.
 */
package com.garterio.AnbuExtras;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bekvon.bukkit.residence.Residence;

import example.ExampleServer;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Animals;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class AnbuExtrasTest extends ExampleServer {
	/**
	 * Collects Steve's messages; JUnit 4 makes a new instance for each test, so it starts empty
	 * every time.
	 */
	private final StringBuilder said = new StringBuilder();
	private final Player steve = new Player("Steve", in) {
		public void sendMessage(String message) {
			said.append(message);
		}
	};

	public AnbuExtrasTest() throws Exception {
	}

	/**
	 * Expects both a direct hit and an arrow hit to be cancelled, and the message to be said
	 * twice: splitting "A m B A m B" on "m" gives 3 parts, but only 2 if nothing follows the last
	 * match.
	 */
	private void assertHitsCancelled(String flag, Entity target, String message) throws Exception {
		flags.setFlag(flag, false);
		assertTrue(hit(steve, target));
		assertTrue(hit(new Projectile(steve), target));
		assertTrue(said.toString().split(message).length == 3);
	}

	@Test
	public void enablesResidenceOrWithoutItLeavesEventsAlone() throws Exception {
		assertTrue(pm.getPlugin("Residence").isEnabled());
		// The hit below still goes through pm, so the plugin enabled in the constructor handles it
		// after this static field is set false.
		AnbuExtrasPlugin.residence = false;
		PluginManager alone = new Server().getPluginManager();
		alone.enablePlugin(alone.loadPlugin());
		flags.setFlag("mayor", false);
		assertFalse(hit(steve, new Villager(in)));
	}

	@Test
	public void enderpearl() throws Exception {
		flags.setFlag("enderpearl", false);
		assertTrue(send(new PlayerTeleportEvent(steve, in, TeleportCause.ENDER_PEARL)));
		assertTrue(said.toString().contains("usar enderpearl"));
		assertFalse(send(new PlayerTeleportEvent(steve, in, TeleportCause.COMMAND)));
	}

	@Test
	public void endercrystaldestroy() throws Exception {
		flags.setFlag("endercrystaldestroy", false);
		assertTrue(send(new EntityExplodeEvent(new EnderCrystal(in))));
	}

	@Test
	public void endercrystal() throws Exception {
		assertHitsCancelled("endercrystal", new EnderCrystal(in), "destruir EnderCrystals");
	}

	@Test
	public void itemFrames() throws Exception {
		assertHitsCancelled("build", new Entity(EntityType.ITEM_FRAME, in), "robar items");
	}

	@Test
	public void butcher() throws Exception {
		assertHitsCancelled("butcher", new Animals(in), "matar animales");
	}

	@Test
	public void mayor() throws Exception {
		assertHitsCancelled("mayor", new Villager(in), "matar aldeanos");
	}

	@Test
	public void adminModeOutsideAndOwnValuePass() throws Exception {
		flags.setFlag("butcher", false);
		Residence.resAdmins.add("Steve");
		assertFalse(hit(steve, new Animals(in)));
		Residence.resAdmins.clear();
		// (50,64,50) lies outside the box, whose x runs only from 0 to 9.
		assertFalse(hit(steve, new Animals(new Location(50, 64, 50))));
		flags.setPlayerFlag("Steve", "butcher", true);
		assertFalse(hit(steve, new Animals(in)));
	}
}
