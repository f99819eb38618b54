/*
 * Puts both players in combat when one player damages another, unless the victim's world is listed
 * in DisablePluginWorlds. Each hit resets both timers to 15 seconds and, if BlockFly is true,
 * stops both players from flying.
 */
package org.ralrenor.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.ralrenor.Main;

public class EntityDamageListener  implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
			Player damager = (Player) e.getDamager();
			Player victim = (Player) e.getEntity();
			// Only the victim's world is checked against the list.
			if (Main.getInstance().getConfig().getStringList("DisablePluginWorlds").contains(victim.getWorld().getName())) return;
			
			// JoinCombat is sent only to a player not yet tagged, so later hits refresh the timer
			// without a message.
			if (!Main.Storage.containsKey(damager.getName())) damager.sendMessage(Main.getInstance().getConfig().getString("JoinCombat").replace("&", "§"));
			if (!Main.Storage.containsKey(victim.getName())) victim.sendMessage(Main.getInstance().getConfig().getString("JoinCombat").replace("&", "§"));
			// Overwrites any time left, for example 3 seconds back to 15.
			Main.Storage.put(damager.getName(), 15);
			Main.Storage.put(victim.getName(), 15);
			
			if (Main.getInstance().getConfig().getBoolean("BlockFly")) {
				// Stops current flight only; allowFlight is left as it was.
				damager.setFlying(false);
				victim.setFlying(false);
			}
		}
	}
}
