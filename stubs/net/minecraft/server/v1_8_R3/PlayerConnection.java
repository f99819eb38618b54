// Stand-in: Minecraft 1.8.8.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;
	public PlayerConnection(Player player) { this.player = player; }
	/**
	 * Prints the packet text as chat instead of sending a network packet.
	 */
	public void sendPacket(PacketPlayOutChat packet) { player.sendMessage(packet.text); }
}
