// Stands in for the Bukkit API and server; die() plays the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private static final Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private Listener listener;

	public void onEnable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(getName());
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getName() {
		return description.get("name");
	}

	public String getVersion() {
		return description.get("version");
	}

	public List<String> getAuthors() {
		return List.of(description.get("author"));
	}

	public JavaPlugin getServer() {
		return this;
	}

	public JavaPlugin getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener, unlike Bukkit, which registers each.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	/**
	 * Throws if config.yml exists, unlike Bukkit, which then leaves the file alone.
	 */
	public void saveDefaultConfig() throws Exception {
		Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
	}

	/**
	 * Rereads the file on each call, unlike Bukkit, which caches it.
	 */
	public FileConfiguration getConfig() throws Exception {
		return new FileConfiguration(new Yaml().load(Files.readString(new File(getDataFolder(), "config.yml").toPath())));
	}

	public static List<ItemStack> die(String... materials) throws Exception {
		var plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		var drops = new ArrayList<>(Arrays.stream(materials).map(material -> new ItemStack(Material.valueOf(material), 1)).toList());
		for (var method : plugin.listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(plugin.listener, new PlayerDeathEvent(drops));
			}
		}
		return drops;
	}

	public static void main(String[] args) throws Exception {
		System.out.println(die(args));
	}
}
