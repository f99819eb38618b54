// Stand-in: Bukkit 1.8.8; main is the stand-in server's console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static Server server;
	private static Map<String, Player> players;

	public static Server getConsoleSender() { return server; }
	public static Server getPluginManager() { return server; }
	public static Server getScheduler() { return server; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	public static void broadcastMessage(String message) {
		for (Player player : players.values()) player.sendMessage(message);
		server.sendMessage(message);
	}

	/**
	 * Unlike Bukkit, this only echoes the command with a slash to the sender and never runs it.
	 */
	public static void dispatchCommand(Server sender, String command) { sender.sendMessage("/" + command); }

	/**
	 * Bukkit has no main; this console reads join NAME [WORLD], hit, cmd, use, tp, quit and wait
	 * SECONDS, at 20 ticks a second.
	 */
	public static void main(String[] args) throws Exception {
		server = new Server();
		players = new LinkedHashMap<>();
		JavaPlugin.load(new File(args.length > 0 ? args[0] : "plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] word = line.trim().split(" +", 3);
			Player player = word.length > 1 ? players.get(word[1]) : null;
			PlayerEvent event = null;
			switch (word[0]) {
			case "join": players.put(word[1], new CraftPlayer(word[1], new World(word.length > 2 ? word[2] : "world"))); break;
			case "hit": server.callEvent(new EntityDamageByEntityEvent(player, players.get(word[2]))); break;
			case "cmd": event = new PlayerCommandPreprocessEvent(player, word[2]); break;
			case "use": event = new PlayerInteractEvent(player, new ItemStack(Material.valueOf(word[2]))); break;
			case "tp": event = new PlayerTeleportEvent(player); break;
			case "quit": server.callEvent(new PlayerQuitEvent(player)); players.remove(word[1]); break;
			case "wait": for (int i = 20 * Integer.parseInt(word[1]); i > 0; i--) server.tick(); break;
			}
			if (event == null) continue;
			server.callEvent(event);
			if (event.isCancelled()) server.sendMessage(line + ": cancelled");
		}
	}
}
