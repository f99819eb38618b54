/*
 * Cancels commands from players in combat when BlockCommands is true, either every command or only
 * those whose first word is in BlockedCommands.
 */
package org.ralrenor.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.ralrenor.Main;

public class PlayerCommandListener  implements Listener{
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		if (Main.getInstance().getConfig().getBoolean("BlockCommands") && Main.Storage.containsKey(e.getPlayer().getName())) {
			// With BlockAllCommands true, every command is cancelled whatever the list says.
			if (Main.getInstance().getConfig().getBoolean("BlockAllCommands")) {
				e.getPlayer().sendMessage(Main.getInstance().getConfig().getString("NoCommand").replace("&", "§"));
				e.setCancelled(true);
			}
			// The first word keeps its slash and is lowercased, so "/Spawn home" becomes "/spawn"
			// and the list entries must match that form.
			if (Main.getInstance().getConfig().getStringList("BlockedCommands").contains(e.getMessage().split(" ")[0].toLowerCase())) {
				e.getPlayer().sendMessage(Main.getInstance().getConfig().getString("NoCommand").replace("&", "§"));
				e.setCancelled(true);
			}
		}
	}
}
