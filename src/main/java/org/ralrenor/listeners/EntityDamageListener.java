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
			Player d = (Player) e.getDamager();
			Player en = (Player) e.getEntity();
			if (Main.getInstance().getConfig().getStringList("DisablePluginWorlds").contains(en.getWorld().getName())) return;
			
			if (!Main.Storage.containsKey(d.getName())) d.sendMessage(Main.getInstance().getConfig().getString("JoinCombat").replace("&", "§"));
			if (!Main.Storage.containsKey(en.getName())) en.sendMessage(Main.getInstance().getConfig().getString("JoinCombat").replace("&", "§"));
			Main.Storage.put(d.getName(), 15);
			Main.Storage.put(en.getName(), 15);
			
			if (Main.getInstance().getConfig().getBoolean("BlockFly")) {
				d.setFlying(false);
				en.setFlying(false);
			}
		}
	}
}
