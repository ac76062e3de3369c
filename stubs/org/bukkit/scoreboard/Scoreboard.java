// Stand-in for a server's scoreboard: its teams by name.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();

	/**
	 * A taken name returns its team; Bukkit throws.
	 */
	public Team registerNewTeam(String name) { return teams.computeIfAbsent(name, n -> new Team()); }
	public Team getTeam(String name) { return teams.get(name); }
}
