// Stand-in: CraftBukkit 1.8.8's player; prints "NAME <- TEXT".
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final String name;
	private final World world;
	public CraftPlayer(String name, World world) { this.name = name; this.world = world; }
	public String getName() { return name; }
	public World getWorld() { return world; }
	public void sendMessage(String message) { System.out.println(name + " <- " + message); }
	public void setFlying(boolean flying) { sendMessage("(flying: " + flying + ")"); }
	public void setHealth(double health) { sendMessage("(health: " + health + ")"); }
	/**
	 * Makes a new handle on each call, unlike CraftBukkit, which returns the same one.
	 */
	public EntityPlayer getHandle() { return new EntityPlayer(this); }
}
