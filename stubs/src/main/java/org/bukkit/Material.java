// Stands in for the Bukkit API: a few real materials.
package org.bukkit;

public enum Material {
	DIRT, STONE, WOOL;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
