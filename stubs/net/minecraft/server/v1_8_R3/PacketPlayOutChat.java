// Stand-in: Minecraft 1.8.8; type 2 is the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {
	final String text;
	public PacketPlayOutChat(IChatBaseComponent component, byte type) { text = (type == 2 ? "(action bar) " : "") + component.json(); }
}
