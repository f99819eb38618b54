// Stand-in: Minecraft 1.8.8.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	String json();
	class ChatSerializer {
		/**
		 * Keeps the JSON text as is, without the real serializer's parsing.
		 */
		public static IChatBaseComponent a(String json) { return () -> json; }
	}
}
