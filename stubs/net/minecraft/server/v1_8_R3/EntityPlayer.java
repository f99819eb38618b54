// Stand-in: Minecraft 1.8.8.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public final PlayerConnection playerConnection;
	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
