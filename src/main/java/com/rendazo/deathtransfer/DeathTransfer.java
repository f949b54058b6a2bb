/*
 * Enabling writes the default config, fetches the economy service and builds a DeathListener on
 * this plug-in.
 */
package com.rendazo.deathtransfer;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathTransfer extends JavaPlugin {
	private Economy economy;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		economy = Bukkit.getServicesManager().load(Economy.class);
		new DeathListener(this);
	}

	public Economy getEconomy() {
		return economy;
	}

	public static String format(String message) {
		// For example, &l becomes section-sign l, while &z stays as it is because z lies outside
		// the matched class.
		return message.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}
}
