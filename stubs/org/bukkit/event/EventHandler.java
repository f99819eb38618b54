// Stand-in: Bukkit 1.8.8.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Unlike Bukkit's, this has no priority or ignoreCancelled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}
