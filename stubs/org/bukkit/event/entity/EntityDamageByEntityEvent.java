// Stand-in: Bukkit 1.8.8.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's event, this has no damage, cause or cancellation.
 */
public class EntityDamageByEntityEvent {
	private final Entity damager, entity;
	public EntityDamageByEntityEvent(Entity damager, Entity entity) { this.damager = damager; this.entity = entity; }
	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
}
