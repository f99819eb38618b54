// Stand-in: Bukkit 1.8.8.
package org.bukkit.entity;

import org.bukkit.World;

public interface Player extends Entity {
	String getName();
	World getWorld();
	void sendMessage(String message);
	void setFlying(boolean flying);
	void setHealth(double health);
}
