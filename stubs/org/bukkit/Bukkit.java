// Stands in for the Minecraft server's Bukkit entry point.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Bukkit {
	private static PluginManager pluginManager = new PluginManager();
	private static ServicesManager servicesManager = new ServicesManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}
}
