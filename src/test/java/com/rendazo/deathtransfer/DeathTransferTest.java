/*
 * These tests drive the plug-in through the stub server. Each test fires several deaths of the
 * same victim and changes one setting under vault-transfer before each death, so the settings pile
 * up. Each test then checks the summed balances and every message sent.
 */
package com.rendazo.deathtransfer;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Before;
import org.junit.Test;

public class DeathTransferTest {
	private Economy economy = new Economy();
	private DeathTransfer plugin = new DeathTransfer();
	private Player killer = new Player("Alex");
	private Player victim = new Player("Sam");

	@Before
	public void enable() {
		// The listener list is static and shared by all tests, so it is emptied first; otherwise
		// earlier tests' listeners would also handle each death.
		Bukkit.getPluginManager().clear();
		Bukkit.getServicesManager().put(Economy.class, economy);
		plugin.onEnable();
		economy.put(victim, 500.0);
		victim.killer = killer;
	}

	/**
	 * Settings are never reset within a test, so each call keeps the settings of the calls before
	 * it.
	 */
	private void kill(String setting, Object value) throws Exception {
		plugin.getConfig().set("vault-transfer." + setting, value);
		Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(victim));
	}

	@Test
	public void killMovesMultipliedMoneyUpToTheCap() throws Exception {
		kill("returnMultiplier", 0.5);
		kill("returnLimiter", true);
		kill("killerMessage", "&l%killer% &ztook %return%");
		// The victim starts at 500 and loses 250 at multiplier 0.5, then 100 with the limiter on,
		// then 75. That leaves 500-250-100-75 = 75, and the killer gets 250+100+75 = 425.
		assertEquals(75.0, economy.getBalance(victim), 0);
		assertEquals(425.0, economy.getBalance(killer), 0);
		assertEquals(List.of("\u00a7aYou took 250.0 from Sam.", "\u00a7aYou took 100.0 from Sam.",
				"\u00a7lAlex &ztook 75.0"), killer.messages);
		assertEquals(List.of("\u00a7cAlex took 250.0 from you.", "\u00a7cAlex took 100.0 from you.",
				"\u00a7cAlex took 75.0 from you."), victim.messages);
	}

	@Test
	public void victimKeepsMoneyWhenNothingMoves() throws Exception {
		victim.permissions.add("vaulttransfer.immune");
		kill("returnMultiplier", 0.5);
		kill("returnLimiter", true);
		victim.permissions.clear();
		kill("returnMultiplier", 0.0);
		kill("emptyReturnMessage", "");
		victim.killer = victim;
		kill("returnMultiplier", 1.0);
		victim.killer = null;
		kill("returnMultiplier", 1.0);
		victim.killer = killer;
		kill("enabled", false);
		assertEquals(500.0, economy.getBalance(victim), 0);
		assertEquals(0.0, economy.getBalance(killer), 0);
		assertEquals(List.of("\u00a7eSam is immune and keeps 250.0.", "\u00a7eSam is immune and keeps 100.",
				"\u00a7eSam had nothing to take."), killer.messages);
		assertEquals(List.of(), victim.messages);
	}
}
