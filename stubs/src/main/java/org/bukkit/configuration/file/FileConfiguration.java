// Stands in for the Bukkit API, over the maps SnakeYAML reads.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<?, ?> map) {
	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> m ? m.get(key) : null;
		}
		return value;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		return getInt(path, 0);
	}

	public int getInt(String path, int def) {
		return get(path) instanceof Number n ? n.intValue() : def;
	}

	public FileConfiguration getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> m ? new FileConfiguration(m) : null;
	}

	/**
	 * Ignores deep: only top-level keys, unlike Bukkit, where true adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return (Set<String>) map.keySet();
	}
}
