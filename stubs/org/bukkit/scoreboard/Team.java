// Stand-in for a scoreboard team: prefix, suffix and players.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class Team {
	private final Set<Player> players = new HashSet<>();
	private String prefix = "", suffix = "";

	/**
	 * Null is accepted here, whereas the server rejects a null prefix.
	 */
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public String getPrefix() { return prefix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public String getSuffix() { return suffix; }
	public void addPlayer(Player player) { players.add(player); }
	public boolean hasPlayer(Player player) { return players.contains(player); }
}
