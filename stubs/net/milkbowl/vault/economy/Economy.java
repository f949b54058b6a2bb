// Stands in for Vault's economy as an economy plug-in provides it.
package net.milkbowl.vault.economy;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Economy extends HashMap<Player, Double> {
	public double getBalance(Player player) {
		return getOrDefault(player, 0.0);
	}

	public void withdrawPlayer(Player player, double amount) {
		merge(player, -amount, Double::sum);
	}

	public void depositPlayer(Player player, double amount) {
		merge(player, amount, Double::sum);
	}
}
