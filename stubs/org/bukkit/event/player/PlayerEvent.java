// Stand-in: Bukkit 1.8.8.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	private final Player player;
	/**
	 * Unlike Bukkit, even quit events here can be cancelled.
	 */
	private boolean cancelled;
	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
