// Stand-in for the server's API entry point: online players, plug-in manager and scoreboards.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	static PluginManager plugins = new PluginManager();

	public static ScoreboardManager getScoreboardManager() { return Scoreboard::new; }
	public static PluginManager getPluginManager() { return plugins; }
	/**
	 * A live mutable list here; Bukkit's is unmodifiable.
	 */
	public static List<Player> getOnlinePlayers() { return players; }
}
