/*
 * Fetches the latest published version of a SpigotMC resource on an async task and hands the first
 * whitespace-separated token of the reply to the caller's consumer.
 */
package org.ralrenor.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CheckUpdater {
	  
	  private JavaPlugin plugin;
	  
	  private int resourceId;
	  
	  public CheckUpdater(JavaPlugin plugin, int resourceId) {
	    this.plugin = plugin;
	    this.resourceId = resourceId;
	  }
	  
	  public void getVersion(Consumer<String> consumer) {
	    // Runs off the main thread so the network read does not stall the server; the consumer is
	    // therefore called off the main thread too.
	    Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
	          try (InputStream inputStream = (new URL("https://api.spigotmc.org/legacy/update.php?resource=" + this.resourceId)).openStream(); Scanner scanner = new Scanner(inputStream)) {
	            // On an empty reply the consumer is never called.
	            if (scanner.hasNext())
	              consumer.accept(scanner.next()); 
	          } catch (IOException exception) {
	            // On a network failure this logs a line and the consumer is not called.
	            this.plugin.getLogger().info("§c[zCombatLog] Cannot look for updates");
	          } 
	        });
	  }
	}
