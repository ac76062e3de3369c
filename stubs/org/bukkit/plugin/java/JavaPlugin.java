// Stand-in for the server's plug-in base class: its data folder and config.yml in it.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	public void init(File dataFolder) { this.dataFolder = dataFolder; }
	public void onEnable() {}
	/**
	 * Null until reloadConfig, unlike Bukkit, which loads on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = FileConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
	public void saveConfig() { config.save(new File(dataFolder, "config.yml")); }
}
