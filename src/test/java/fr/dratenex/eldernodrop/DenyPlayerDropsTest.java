/*
 * Removes any saved config, then simulates a death dropping one dirt and one stone and expects
 * only the stone left.
 */
package fr.dratenex.eldernodrop;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class DenyPlayerDropsTest {
	public void testDirtIsNotDropped() throws Exception {
		new java.io.File("plugins/DenyPlayerDrops/config.yml").delete();
		assert JavaPlugin.die("DIRT", "STONE").equals(List.of(new ItemStack(Material.STONE, 1)));
	}
}
