// Stands in for a player on the Minecraft server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Player {
	public Player killer;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();
	private String name;

	public Player(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		// Only records the message, unlike Bukkit, which sends it to the player.
		messages.add(message);
	}
}
