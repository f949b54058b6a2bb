/*
 * Moves money from a player to whoever killed them, through the Vault economy, whenever one player
 * kills another. Constructing a DeathListener registers it with Bukkit, so creating one is enough
 * to start handling deaths. On each death, onDeath reads the dead player's balance, scales it by
 * the configured multiplier, and may cap it at maxReturn. It then withdraws from the victim,
 * deposits to the killer and sends both configured messages. Every message goes through parse,
 * which fills in the placeholders.
 */
package com.rendazo.deathtransfer;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
	private DeathTransfer plugin;
	private Economy econ;

	/**
	 * The economy is fetched once here, so the plugin must have its economy hooked up before this
	 * listener is built.
	 */
	public DeathListener(DeathTransfer deathTransfer) {
		plugin = deathTransfer;
		econ = plugin.getEconomy();
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player dead = event.getEntity();
		Player killer = dead.getKiller(); // will get null if it wasn't by a Player
		// Deaths from mobs or the environment have no killer, and suicides are excluded as well.
		if (killer == null || killer == dead) {
			return;
		} // this event will end if it was not killed by another player.

		if (!plugin.getConfig().getBoolean("vault-transfer.enabled")) {
			return;
		}
		// Check if vault transfer is disabled.
		double theMoney = econ.getBalance(dead);
		// For example, a balance of 200 with a multiplier of 0.5 gives 100 to transfer.
		theMoney = theMoney * plugin.getConfig().getDouble("vault-transfer.returnMultiplier");
		// Multiply the players pocket value by the returnMultiplier.

		String deadDisplayName = dead.getDisplayName();
		String killerDisplayName = killer.getDisplayName();
		// String.valueOf on a double always gives a decimal form, so 100 is shown as "100.0".
		String theMoneyString = String.valueOf(theMoney);

		if (dead.hasPermission("vaulttransfer.immune")) {
			// An empty message in the config turns that notice off. The same rule applies to every
			// message below.
			if (!plugin.getConfig().getString("vault-transfer.immunePlayerMessage").isEmpty()) {
				// With the limiter on, the immune notice shows the cap instead of the computed
				// amount.
				if (plugin.getConfig().getBoolean("vault-transfer.returnLimiter")) {
					killer.sendMessage(
							parse(plugin.getConfig().getString("vault-transfer.immunePlayerMessage"), killerDisplayName,
									deadDisplayName, String.valueOf(plugin.getConfig().getInt("vault-transfer.maxReturn"))));

				} else {
					killer.sendMessage(parse(plugin.getConfig().getString("vault-transfer.immunePlayerMessage"),
							killerDisplayName, deadDisplayName, theMoneyString));
				}
			}
			return;
		} // Players with the permission will be ignored while the rest can be robbed.



		// This also covers a multiplier of zero or less, because the check uses the scaled amount.
		if (theMoney <= 0) {


			if (!plugin.getConfig().getString("vault-transfer.emptyReturnMessage").isEmpty()) {
				killer.sendMessage(parse(plugin.getConfig().getString("vault-transfer.emptyReturnMessage"),
						killerDisplayName, deadDisplayName, theMoneyString));
			}
			return;
		} // Players with zero or less money will not be robbed.

		if (!plugin.getConfig().getBoolean("vault-transfer.returnLimiter")) {
			econ.withdrawPlayer(dead, theMoney);
			econ.depositPlayer(killer, theMoney);
			if (!plugin.getConfig().getString("vault-transfer.killerMessage").isEmpty()) {
				killer.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killerMessage"), killerDisplayName,
						deadDisplayName, theMoneyString));
			}
			if (!plugin.getConfig().getString("vault-transfer.killedMessage").isEmpty()) {
				dead.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killedMessage"), killerDisplayName,
						deadDisplayName, theMoneyString));
			}
			return;
		}
		// For example, with maxReturn 50 and an amount of 100, only 50 moves and the messages show
		// "50.0". Amounts at or below the cap move in full.
		if (theMoney > plugin.getConfig().getInt("vault-transfer.maxReturn")) {
			double maxMoney = plugin.getConfig().getInt("vault-transfer.maxReturn");
			String maxMoneyString = String.valueOf(maxMoney);

			econ.withdrawPlayer(dead, maxMoney);
			econ.depositPlayer(killer, maxMoney);
			if (!plugin.getConfig().getString("vault-transfer.killerMessage").isEmpty()) {
				killer.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killerMessage"), killerDisplayName,
						deadDisplayName, maxMoneyString));
			}
			if (!plugin.getConfig().getString("vault-transfer.killedMessage").isEmpty()) {
				dead.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killedMessage"), killerDisplayName,
						deadDisplayName, maxMoneyString));
			}
			return;
		} else {
			econ.withdrawPlayer(dead, theMoney);
			econ.depositPlayer(killer, theMoney);
			if (!plugin.getConfig().getString("vault-transfer.killerMessage").isEmpty()) {
				killer.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killerMessage"), killerDisplayName,
						deadDisplayName, theMoneyString));
			}
			if (!plugin.getConfig().getString("vault-transfer.killedMessage").isEmpty()) {
				dead.sendMessage(parse(plugin.getConfig().getString("vault-transfer.killedMessage"), killerDisplayName,
						deadDisplayName, theMoneyString));
			}
			return;
		}

	}

	/**
	 * The three placeholders are replaced in order (%return%, %killer%, %killed%), and the result
	 * is passed to DeathTransfer.format.
	 */
	public String parse(String theMessage, String theKiller, String theKilled, String theMoney) {
		String newMessage = theMessage.replace("%return%", theMoney).replace("%killer%", theKiller).replace("%killed%",
				theKilled);
		return DeathTransfer.format(newMessage);
	}

}
