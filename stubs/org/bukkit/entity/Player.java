// Stand-in for a server's player: name, permissions (compared without case), display name and scoreboard.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private String displayName;
	private Scoreboard scoreboard;

	public Player(String name, String... permissions) {
		this.name = displayName = name;
		for (String permission : permissions) this.permissions.add(permission.toLowerCase());
	}

	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission.toLowerCase()); }
	public String getDisplayName() { return displayName; }
	/**
	 * Null is stored as is here, whereas the server falls back to the player's name.
	 */
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
