/*
 * Cancels ender pearl use, with a message, for players in combat when BlockEnderPearl is true.
 */
package org.ralrenor.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.ralrenor.Main;

public class PlayerInteractListener implements Listener {
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (!Main.Storage.containsKey(player.getName())) return;
		if (!Main.getInstance().getConfig().getBoolean("BlockEnderPearl")) return;
		
		// getItem is null for an empty hand; any interact action holding a pearl, left click
		// included, is cancelled.
		if (e.getItem() != null && e.getItem().getType() == Material.ENDER_PEARL) {
			player.sendMessage(Main.getInstance().getConfig().getString("EnderPearlMessage").replace("&", "§"));
			e.setCancelled(true);
		}
	}
}
