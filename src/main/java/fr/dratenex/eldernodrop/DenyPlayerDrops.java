/*
 * Loads a list of item stacks from the "blacklist-items" section of config.yml when the plugin is
 * enabled, then removes matching stacks from each player's death drops. The constructor loads or
 * creates the config, so conf is set before onEnable reads it.
 */
package fr.dratenex.eldernodrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class DenyPlayerDrops extends JavaPlugin implements Listener{
	@SuppressWarnings("deprecation")
	private List<ItemStack> blacklist;
	private FileConfiguration conf;

	public DenyPlayerDrops() {
		createConfig();
		blacklist = new ArrayList<ItemStack>();
	}
	
	//OnEnable
	@SuppressWarnings("deprecation")
	public void onEnable() {
		getLogger().info(getDescription().getName() + " " + getDescription().getVersion() + " by " + getDescription().getAuthors().get(0));
		getLogger().info("This Spigot Plugin is provided AS IS with ABSOLUTELY NO WARRANTY");
		if (conf.getConfigurationSection("blacklist-items").getKeys(false).size() > 0) {
			for (String mat : conf.getConfigurationSection("blacklist-items").getKeys(false)) {
				if (Material.getMaterial(mat) != null) {
					ItemStack item;
					// A short-value of "none" leaves the data value off. For example, key STONE
					// with amount 2 and short-value 1 builds ItemStack(STONE, 2, 1).
					if (conf.contains("blacklist-items." + mat + ".short-value") && !conf.get("blacklist-items." + mat + ".short-value").equals("none")) {
						item = new ItemStack(Material.valueOf(mat), conf.getInt("blacklist-items." + mat + ".amount", 1), (short)conf.getInt("blacklist-items." + mat + ".short-value"));
					} else {
						item = new ItemStack(Material.valueOf(mat), conf.getInt("blacklist-items." + mat + ".amount", 1));
					}
					blacklist.add(item);
				} else {
					getLogger().warning("Invalid material: " + mat);
				}
			}
		}
		// The listener is registered only after the blacklist is filled, so no death is handled
		// against a partial list.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * LOWEST priority runs first, so later listeners see the trimmed drop list.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerDeathDrop(PlayerDeathEvent e) {
		if (blacklist.size() > 0) {
			// ItemStack equality also compares the amount, so a dropped stack is removed only if
			// it matches a configured entry, count included.
			e.getDrops().removeAll(blacklist);
		}
	}
	
	// Config creation
	private void createConfig() {
		try {
			if (!getDataFolder().exists()) {
				getDataFolder().mkdirs();
			}
			File f = new File(getDataFolder(), "config.yml");
			if (!f.exists()) {
				getLogger().info("Creating configuration...");
				saveDefaultConfig();
				conf = getConfig();
			} else {
				getLogger().info("Loading configuration...");
				conf = getConfig();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
