// Stand-in: Bukkit 1.8.8, over a YAML map.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Reads top-level keys only; Bukkit also follows dotted paths into sections.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	public String getString(String path) { return values.containsKey(path) ? String.valueOf(values.get(path)) : null; }
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (values.get(path) instanceof List) for (Object value : (List<?>) values.get(path)) list.add(String.valueOf(value));
		return list;
	}
}
