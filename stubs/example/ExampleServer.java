package example;

import com.bekvon.bukkit.residence.Residence;
import com.bekvon.bukkit.residence.protection.FlagPermissions;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Animals;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Villager;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.plugin.PluginManager;

// The server's part, as an example: see the README.
public class ExampleServer {
	public final PluginManager pm = new Server().getPluginManager();
	public final Location in = new Location(5, 64, 5);
	public final FlagPermissions flags;

	public ExampleServer() throws Exception {
		pm.addPlugin("Residence", new Residence());
		pm.enablePlugin(pm.loadPlugin());
		flags = Residence.getResidenceManager().addResidence(new Location(0, 0, 0), new Location(9, 99, 9)).getPermissions();
	}

	public boolean send(Event event) throws Exception {
		pm.callEvent(event);
		return event.isCancelled();
	}

	public boolean hit(Entity damager, Entity target) throws Exception {
		return send(new EntityDamageByEntityEvent(damager, target));
	}

	public static void main(String[] args) throws Exception {
		ExampleServer server = new ExampleServer();
		for (String flag : args) {
			server.flags.setFlag(flag, false);
		}
		Location in = server.in;
		Player steve = new Player("Steve", in);
		boolean[] cancelled = {server.send(new PlayerTeleportEvent(steve, in, TeleportCause.ENDER_PEARL)),
				server.send(new EntityExplodeEvent(new EnderCrystal(in))), server.hit(steve, new EnderCrystal(in)),
				server.hit(new Projectile(steve), new Entity(EntityType.ITEM_FRAME, in)),
				server.hit(steve, new Animals(in)), server.hit(new Projectile(steve), new Villager(in))};
		System.out.println("Cancelled (pearl, explosion, crystal, item frame, animal, villager): " + Arrays.toString(cancelled));
	}
}
