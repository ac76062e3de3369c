// Stand-in for the server's chat colours: each prints as § and its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only WHITE here, unlike Bukkit's full set.
	 */
	WHITE('f');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }
}
