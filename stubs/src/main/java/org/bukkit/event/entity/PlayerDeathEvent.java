// Stands in for the Bukkit API.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.inventory.ItemStack;

public record PlayerDeathEvent(List<ItemStack> getDrops) {
}
