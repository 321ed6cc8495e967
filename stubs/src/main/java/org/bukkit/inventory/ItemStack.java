// Stands in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount, short durability) {
	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}
}
