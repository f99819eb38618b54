// Stand-in: Bukkit 1.8.8.
package org.bukkit;

/**
 * Only two materials here.
 */
public enum Material { ENDER_PEARL, STONE }
