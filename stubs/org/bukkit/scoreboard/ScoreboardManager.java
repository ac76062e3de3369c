// Stand-in for the server's scoreboard maker.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	/**
	 * No getMainScoreboard, unlike Bukkit.
	 */
	Scoreboard getNewScoreboard();
}
