/*
 * Kills a player who quits while in combat, broadcasts each LeftServer line, and runs each
 * LeftServerCommands entry from the console, with %player% replaced by the name.
 */
package org.ralrenor.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.ralrenor.Main;

public class PlayerQuitListener implements Listener{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		if (!Main.Storage.containsKey(player.getName())) return;
		
		// Removing the tag here keeps the countdown task from handling a player who has gone.
		Main.Storage.remove(player.getName());
		player.setHealth(0);
		
		for (String message : Main.getInstance().getConfig().getStringList("LeftServer")) {
			Bukkit.broadcastMessage(message.replace("&", "§").replace("%player%", player.getName()));
		}
		for (String command : Main.getInstance().getConfig().getStringList("LeftServerCommands")) {
			// Runs with console rights; unlike the broadcast lines, the commands get no "&" colour
			// conversion.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
		}
	}
}
