/*
 * Enforces the extra residence flags by cancelling Bukkit events inside claimed residences: ender
 * pearl teleports, ender crystal explosions, and hits by players or their projectiles on ender
 * crystals, item frames, animals and villagers. Every handler first skips events already cancelled
 * and does nothing unless AnbuExtrasPlugin.residence was set at startup. Each check looks up the
 * residence at the target's location, lets players with resadmin mode on through, and otherwise
 * asks the residence permissions for a player flag, sending a Spanish denial message when it
 * cancels.
 */
package com.garterio.AnbuExtras.listener;

import com.bekvon.bukkit.residence.Residence;
import com.bekvon.bukkit.residence.protection.ClaimedResidence;
import com.garterio.AnbuExtras.AnbuExtrasPlugin;

import org.bukkit.Location;
import org.bukkit.entity.Animals;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class AnbuFlagsListener implements Listener{
     
        

    
        /**
         * Uses the destination rather than the starting point, so a pearl thrown from outside into
         * a residence is blocked, while one thrown from a residence into unclaimed land is not.
         */
        @EventHandler(priority = EventPriority.NORMAL)
        public void onEnderpearl(PlayerTeleportEvent event) {
        if (event.isCancelled() == false && AnbuExtrasPlugin.residence)
            {
            	Location loc = event.getTo();
                Player p = event.getPlayer();
                ClaimedResidence res = Residence.getResidenceManager().getByLoc(loc);
                boolean resadmin = Residence.isResAdminOn(p);
                // Other teleport causes such as commands or portals pass untouched; the enderpearl
                // flag is checked for the player by name.
                if(res != null && event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL && !res.getPermissions().playerHas(p.getName(), "enderpearl", true) && !resadmin) {
                    event.setCancelled(true);
                    event.getPlayer().sendMessage("§cNo tienes permitido usar enderpearl en esta res.");
                }
            }
        }
        
        /**
         * Only explosions whose source is an ender crystal are considered, and the residence-wide
         * has check is used instead of playerHas because this handler has no player to test.
         */
        @EventHandler(priority = EventPriority.NORMAL)
        public void onEntityExplode(EntityExplodeEvent event) {
        if (event.isCancelled() == false && AnbuExtrasPlugin.residence)
            {
        	Entity entity = event.getEntity();
        	if(entity instanceof EnderCrystal) {
                Location loc = event.getLocation();
                ClaimedResidence res = Residence.getResidenceManager().getByLoc(loc);
                if(res != null && !res.getPermissions().has("endercrystaldestroy", true)) {
                    event.setCancelled(true);
                }
        		}
            }
        }
        
    /**
     * Checks run in the order ender crystal, item frame, animal, villager; each denied branch
     * cancels, messages and returns, so at most one message is sent per event.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent event) {
    if (event.isCancelled() == false && AnbuExtrasPlugin.residence)
        {
    	Entity defensor = event.getEntity();
        Entity atacante = event.getDamager();
        // Stops before the location lookup if either side is missing.
        if(atacante == null || defensor == null) {
            return;
        }

        // The residence comes from the victim's position, so a player standing outside a residence
        // and hitting into it is still checked.
        Location locE = defensor.getLocation();
        ClaimedResidence res = Residence.getResidenceManager().getByLoc(locE);
        
        // Outside any residence no flag applies, so the hit is left alone.
        if(res == null) {
            return;
        }
        
        if(defensor instanceof EnderCrystal) {
        	// A projectile is charged to its shooter only when the shooter is a player;
        	// projectiles from other shooters fall through and the hit is allowed.
        	if (atacante instanceof Projectile) {
        		Projectile projectile = (Projectile) atacante;
	            if(projectile.getShooter() instanceof Player) {
	            	Player p = (Player) projectile.getShooter();
	                boolean resadmin = Residence.isResAdminOn(p);
	                if (!res.getPermissions().playerHas(p.getName(), "endercrystal", true)&& !resadmin) {
	                	 event.setCancelled(true);
	                	 p.sendMessage("§cNo tienes permitido destruir EnderCrystals en esta res.");
	                 	return;
	                 }
        		}
        	}
        	// Direct melee hit on the crystal, tested with the same endercrystal flag.
        	if(atacante instanceof Player) {
                Player p = (Player) atacante;
                boolean resadmin = Residence.isResAdminOn(p);
                if (!res.getPermissions().playerHas(p.getName(), "endercrystal", true)&& !resadmin) {
                	 event.setCancelled(true);
                	 p.sendMessage("§cNo tienes permitido destruir EnderCrystals en esta res.");
                 	return;
                 }

            }
       }
        // Item frames reuse Residence's own build flag rather than a new one; hitting a frame
        // knocks its item out, hence the theft message.
        if(event.getEntityType() == EntityType.ITEM_FRAME) {
        	if (atacante instanceof Projectile) {
        		Projectile projectile = (Projectile) atacante;
	            if(projectile.getShooter() instanceof Player) {
	            	Player p = (Player) projectile.getShooter();
	                boolean resadmin = Residence.isResAdminOn(p);
	                if (!res.getPermissions().playerHas(p.getName(), "build", true)&& !resadmin) {
	                	 event.setCancelled(true);
	                	 p.sendMessage("§cNo tienes permitido robar items de ItemFrames en esta res.");
	                 	return;
	                 }
        		}
        	}
        	if(atacante instanceof Player) {
                Player p = (Player) atacante;
                boolean resadmin = Residence.isResAdminOn(p);
                if (!res.getPermissions().playerHas(p.getName(), "build", true)&& !resadmin) {
                	 event.setCancelled(true);
                	 p.sendMessage("§cNo tienes permitido robar items de ItemFrames en esta res.");
                 	return;
                 }

            }
        }
        //Protección animales
        if((defensor instanceof Animals && atacante instanceof Player)|| (defensor instanceof Animals && atacante instanceof Projectile)) {
            if(atacante instanceof Projectile) {
                Projectile projectile = (Projectile) atacante;
                if(projectile.getShooter() instanceof Player) {
                	Player p = (Player) projectile.getShooter();
                    boolean resadmin = Residence.isResAdminOn(p);
                    if (!res.getPermissions().playerHas(p.getName(), "butcher", true) && !resadmin) {
                    	 event.setCancelled(true);
                    	 p.sendMessage("§cNo tienes permitido matar animales en esta res.");
                     	return;
                     }
                }
            }
            // Melee branch; a projectile attacker never reaches here because it is not a Player.
            if(atacante instanceof Player) {
                Player p = (Player) atacante;
                boolean resadmin = Residence.isResAdminOn(p);
                if (!res.getPermissions().playerHas(p.getName(), "butcher", true) && !resadmin) {
                 	 event.setCancelled(true);
                 	 p.sendMessage("§cNo tienes permitido matar animales en esta res.");
                  	return;
                  }
           }
        }
        
        //Protección aldeanos
        if((defensor instanceof Villager && atacante instanceof Player)|| (defensor instanceof Villager && atacante instanceof Projectile)) {
            if(atacante instanceof Projectile) {
                Projectile projectile = (Projectile) atacante;
                if(projectile.getShooter() instanceof Player) {
                	Player p = (Player) projectile.getShooter();
                    boolean resadmin = Residence.isResAdminOn(p);
                    if (!res.getPermissions().playerHas(p.getName(), "mayor", true) && !resadmin) {
                    	 event.setCancelled(true);
                    	 p.sendMessage("§cNo tienes permitido matar aldeanos en esta res.");
                     	return;
                     }
                }
            }
            if(atacante instanceof Player) {
                Player p = (Player) atacante;
                boolean resadmin = Residence.isResAdminOn(p);
                if (!res.getPermissions().playerHas(p.getName(), "mayor", true) && !resadmin) {
                 	 event.setCancelled(true);
                 	 p.sendMessage("§cNo tienes permitido matar aldeanos en esta res.");
                  	return;
                  }
           }
        }
        
        }
    }
}
