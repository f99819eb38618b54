/*
 * Cancels every teleport of a player in combat, whatever its cause, when BlockTeleport is true.
 */
package org.ralrenor.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.ralrenor.Main;

public class PlayerTeleportListener implements Listener {
  @EventHandler
  public void onTeleport(PlayerTeleportEvent e) {
	  if (Main.getInstance().getConfig().getBoolean("BlockTeleport"))
      if (Main.Storage.containsKey(e.getPlayer().getName())) e.setCancelled(true); 
  }
}
