// Stand-in for the server's part: loads the plug-in named in plugin.yml, enables it, lets players join and prints them.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		enable(new File("plugins"));
		for (String arg : args) join(arg);
		for (Player p : Bukkit.players)
			System.out.println(p.getName() + ": " + p.getDisplayName() + (p.getScoreboard() == null ? " (no scoreboard)" : " (rank scoreboard)"));
	}

	public static JavaPlugin enable(File pluginsFolder) throws Exception {
		Bukkit.players = new ArrayList<>();
		Bukkit.plugins = new PluginManager();
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) { description = new Yaml().load(in); }
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public static Player join(String spec) {
		String[] parts = spec.split(":", 2);
		Player player = new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
		Bukkit.players.add(player);
		Bukkit.plugins.callEvent(new PlayerJoinEvent(player));
		return player;
	}
}
