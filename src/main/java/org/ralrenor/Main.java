/*
 * Tags players who fight each other as in combat and counts the tag down once a second. Storage
 * maps a player name to the seconds left, and a name being present is what every listener checks
 * to mean "in combat". The damage listener sets both fighters to 15, the repeating task here
 * lowers each value and shows it in the action bar, and the entry is removed at zero or when the
 * player quits. The update check runs only when the UpdateChecker option is true.
 */
package org.ralrenor;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.ralrenor.listeners.EntityDamageListener;
import org.ralrenor.listeners.PlayerCommandListener;
import org.ralrenor.listeners.PlayerInteractListener;
import org.ralrenor.listeners.PlayerQuitListener;
import org.ralrenor.listeners.PlayerTeleportListener;
import org.ralrenor.utils.CheckUpdater;

public class Main extends JavaPlugin {
	
	/**
	 * Keyed by player name, not UUID; the value is the number of whole seconds left in combat.
	 */
	public static HashMap<String, Integer> Storage = new HashMap<>();
	
	/**
	 * Listeners call this to reach the config, since they hold no reference to the plugin.
	 */
	public static Main getInstance()
	{
		return getPlugin(Main.class);
	}

	public void onEnable()
	{
		Bukkit.getConsoleSender().sendMessage("§a[zCombatLog] Plugin Activated");
		Bukkit.getPluginManager().registerEvents(new EntityDamageListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerTeleportListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerCommandListener(), this);
		// Runs before any getConfig read so that a missing config.yml is first written from the
		// bundled defaults.
		saveDefaultConfig();
		if (getConfig().getBoolean("UpdateChecker")) {
		    // The callback runs on the checker's async thread, so it only compares strings and
		    // logs to the console.
		    new CheckUpdater(this, 94693).getVersion(version -> {
		      if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
		    	  Bukkit.getConsoleSender().sendMessage("§c[zCombatLog] There is not a new update available.");
		      } else {
		    	  Bukkit.getConsoleSender().sendMessage("§a[zCombatLog] There is a new update available.");
		      }
		    });
		}
		// No delay, then every 20 ticks, which is once a second at the normal 20 ticks per second.
		Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run(){
    			
    			for (Player player : Bukkit.getOnlinePlayers()) {
    				if(Storage.containsKey(player.getName())) {
    					if(Storage.get(player.getName()) > 0) {
        					// For example, 15 becomes 14 and the action bar shows 14 in place of
        					// %time%.
        					Storage.put(player.getName(), Storage.get(player.getName()) - 1);
        					sendActionBarMessage(player, getConfig().getString("InCombat").replace("&", "§").replace("%time%", Storage.get(player.getName()) +""));
        				}
    					// Checked after the decrement, so a value of 1 drops to 0, shows 0, and is
    					// removed in the same run with the LeftCombat message.
    					if(Storage.get(player.getName()) == 0) {
    						player.sendMessage(getConfig().getString("LeftCombat").replace("&", "§"));
    						Storage.remove(player.getName());
    					}
    				}
    			}
    			
            }
        }, 0L, 20L);
	}

	/**
	 * The chat type byte 2 places the text in the action bar; the cast needs a CraftBukkit 1.8 R3
	 * server.
	 */
	public static void sendActionBarMessage(Player p, String text) {
	     PacketPlayOutChat packet = new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\":\""+text+"\"}"), (byte)2);
	     ((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
	  } 
}
