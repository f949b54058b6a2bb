// Stands in for the server's base class of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private FileConfiguration config;

	public abstract void onEnable();

	public void saveDefaultConfig() {
		config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
