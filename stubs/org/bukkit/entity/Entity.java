// Stand-in: Bukkit 1.8.8.
package org.bukkit.entity;

public interface Entity {}
