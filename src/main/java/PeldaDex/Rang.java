/*
 * Gives players a coloured rank prefix and suffix in the player list and display name, chosen by
 * permission. When the plugin is enabled, onEnable writes ten rank entries with default prefix and
 * suffix strings into the config. It then builds a private scoreboard with one team per rank,
 * taking each team's prefix and suffix from the config. On every join, setRank picks the first
 * rank permission the player holds, adds the player to that team and sets the display name. Every
 * online player is then shown the shared scoreboard, so the teams and the sb field must exist
 * before any join is handled.
 */
package PeldaDex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Rang extends JavaPlugin implements Listener {
	
	/**
	 * Created once in onEnable and shared by all players, so every team change is seen by everyone
	 * who has this scoreboard set.
	 */
	Scoreboard sb;
	
	public void onEnable()
	{
		System.out.println("[PeldaDex] Plugin Gestartet!");
		// A fresh scoreboard on each enable starts with no teams, so the registerNewTeam calls
		// below never meet a name that already exists.
		this.sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// Reading the file from disk first means values an admin edited are kept, and addDefault
		// only fills keys that are missing.
		reloadConfig();
		getConfig().options().header("Wichtig: Die Range sind Sortiert von Rang0(ganz oben) bis Rang9(ganz unten).");
		// Each rank has Rang, Prefix and Suffix keys; prefixes use '&' colour codes, which are
		// converted further down.
		getConfig().addDefault("PefectTab.Rangs.Rang0.Rang", "Rang0");
		getConfig().addDefault("PefectTab.Rangs.Rang0.Prefix", "&0Rang0 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang0.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang1.Rang", "Rang1");
		getConfig().addDefault("PefectTab.Rangs.Rang1.Prefix", "&1Rang1 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang1.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang2.Rang", "Rang2");
		getConfig().addDefault("PefectTab.Rangs.Rang2.Prefix", "&2Rang2 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang2.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang3.Rang", "Rang3");
		getConfig().addDefault("PefectTab.Rangs.Rang3.Prefix", "&3Rang3 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang3.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang4.Rang", "Rang4");
		getConfig().addDefault("PefectTab.Rangs.Rang4.Prefix", "&4Rang4 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang4.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang5.Rang", "Rang5");
		getConfig().addDefault("PefectTab.Rangs.Rang5.Prefix", "&5Rang5 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang5.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang6.Rang", "Rang6");
		getConfig().addDefault("PefectTab.Rangs.Rang6.Prefix", "&6Rang6 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang6.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang7.Rang", "Rang7");
		getConfig().addDefault("PefectTab.Rangs.Rang7.Prefix", "&7Rang7 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang7.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang8.Rang", "Rang8");
		getConfig().addDefault("PefectTab.Rangs.Rang8.Prefix", "&8Rang8 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang8.Suffix", "");
		getConfig().addDefault("PefectTab.Rangs.Rang9.Rang", "Rang9");
		getConfig().addDefault("PefectTab.Rangs.Rang9.Prefix", "&9Rang9 &f| &4");
		getConfig().addDefault("PefectTab.Rangs.Rang9.Suffix", "");
		// With copyDefaults on, saveConfig writes any missing default keys into config.yml and
		// leaves existing values untouched.
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("[PeldaDex] Config.yml wurde Erfolgreich (Re)loaded!");
		
		// The zero-padded number at the start makes the names sort as text in rank order, e.g.
		// "00000Rang0" before "00009Rang9", matching the config header's top-to-bottom order.
		sb.registerNewTeam("00000Rang0");
		sb.registerNewTeam("00001Rang1");
		sb.registerNewTeam("00002Rang2");
		sb.registerNewTeam("00003Rang3");
		sb.registerNewTeam("00004Rang4");
		sb.registerNewTeam("00005Rang5");
		sb.registerNewTeam("00006Rang6");
		sb.registerNewTeam("00007Rang7");
		sb.registerNewTeam("00008Rang8");
		sb.registerNewTeam("00009Rang9");
		
		// Every '&' becomes '§', so the default "&0Rang0 &f| &4" turns into "§0Rang0 §f| §4"; a
		// literal '&' in a configured prefix is converted as well.
		sb.getTeam("00000Rang0").setPrefix(getConfig().getString("PefectTab.Rangs.Rang0.Prefix").replace("&", "§"));
		sb.getTeam("00001Rang1").setPrefix(getConfig().getString("PefectTab.Rangs.Rang1.Prefix").replace("&", "§"));
		sb.getTeam("00002Rang2").setPrefix(getConfig().getString("PefectTab.Rangs.Rang2.Prefix").replace("&", "§"));
		sb.getTeam("00003Rang3").setPrefix(getConfig().getString("PefectTab.Rangs.Rang3.Prefix").replace("&", "§"));
		sb.getTeam("00004Rang4").setPrefix(getConfig().getString("PefectTab.Rangs.Rang4.Prefix").replace("&", "§"));
		sb.getTeam("00005Rang5").setPrefix(getConfig().getString("PefectTab.Rangs.Rang5.Prefix").replace("&", "§"));
		sb.getTeam("00006Rang6").setPrefix(getConfig().getString("PefectTab.Rangs.Rang6.Prefix").replace("&", "§"));
		sb.getTeam("00007Rang7").setPrefix(getConfig().getString("PefectTab.Rangs.Rang7.Prefix").replace("&", "§"));
		sb.getTeam("00008Rang8").setPrefix(getConfig().getString("PefectTab.Rangs.Rang8.Prefix").replace("&", "§"));
		sb.getTeam("00009Rang9").setPrefix(getConfig().getString("PefectTab.Rangs.Rang9.Prefix").replace("&", "§"));
		
		// The suffix defaults are empty strings, so unless they are configured, no text follows
		// the name.
		sb.getTeam("00000Rang0").setSuffix(getConfig().getString("PefectTab.Rangs.Rang0.Suffix").replace("&", "§"));
		sb.getTeam("00001Rang1").setSuffix(getConfig().getString("PefectTab.Rangs.Rang1.Suffix").replace("&", "§"));
		sb.getTeam("00002Rang2").setSuffix(getConfig().getString("PefectTab.Rangs.Rang2.Suffix").replace("&", "§"));
		sb.getTeam("00003Rang3").setSuffix(getConfig().getString("PefectTab.Rangs.Rang3.Suffix").replace("&", "§"));
		sb.getTeam("00004Rang4").setSuffix(getConfig().getString("PefectTab.Rangs.Rang4.Suffix").replace("&", "§"));
		sb.getTeam("00005Rang5").setSuffix(getConfig().getString("PefectTab.Rangs.Rang5.Suffix").replace("&", "§"));
		sb.getTeam("00006Rang6").setSuffix(getConfig().getString("PefectTab.Rangs.Rang6.Suffix").replace("&", "§"));
		sb.getTeam("00007Rang7").setSuffix(getConfig().getString("PefectTab.Rangs.Rang7.Suffix").replace("&", "§"));
		sb.getTeam("00008Rang8").setSuffix(getConfig().getString("PefectTab.Rangs.Rang8.Suffix").replace("&", "§"));
		sb.getTeam("00009Rang9").setSuffix(getConfig().getString("PefectTab.Rangs.Rang9.Suffix").replace("&", "§"));
		
		// Registered only after all ten teams exist, so the join handlers can always look them up
		// by name.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	//prefix anfang----------------------------------------------------------------------------------------------------
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		setPrefix(e.getPlayer());
	}
	//prefix ende----------------------------------------------------------------------------------------------------
	//suffix anfang----------------------------------------------------------------------------------------------------
	@EventHandler
	public void onJoin1(PlayerJoinEvent e)
	{
		// Team assignment and the display name both happen here.
		setRank(e.getPlayer());
	}
	//suffix ende----------------------------------------------------------------------------------------------------
	private void setPrefix(Player p)
		{
		}
	/**
	 * Permissions are checked from rank 0 downward and the first match wins, so a player holding
	 * both rang2 and rang5 ends up in the Rang2 team.
	 */
	private void setRank(Player p)
	{

		// An empty string marks that no rank permission matched.
		String team = "";
		if(p.hasPermission("peldaDex.rang0")) {
			team = "00000Rang0";
		} else if(p.hasPermission("peldadex.rang1")) {
			team = "00001Rang1";
		} else if(p.hasPermission("peldadex.rang2")) {
			team = "00002Rang2";
		} else if(p.hasPermission("peldadex.rang3")) {
			team = "00003Rang3";
		} else if(p.hasPermission("peldadex.rang4")) {
			team = "00004Rang4";
		} else if(p.hasPermission("peldadex.rang5")) {
			team = "00005Rang5";
		} else if(p.hasPermission("peldadex.rang6")) {
			team = "00006Rang6";
		} else if(p.hasPermission("peldadex.rang7")) {
			team = "00007Rang7";
		} else if(p.hasPermission("peldadex.rang8")) {
			team = "00008Rang8";
		} else if(p.hasPermission("peldadex.rang9")) {
			team = "00009Rang9";
		}
		// Spieler ohne Rang-Permission haben kein Team
		if(team.isEmpty()) {
			// A player without a rank still gets the shared scoreboard, so they see everyone
			// else's prefixes, but nothing else on this path changes.
			p.setScoreboard(sb);
			return;
		}
		// The team name is one of the ten registered in onEnable, so getTeam returns an existing
		// team.
		sb.getTeam(team).addPlayer(p);
		// With prefix "§1Rang1 §f| §4", name Steve and an empty suffix, the result is "§1Rang1 §f|
		// §4Steve§f"; the trailing white keeps the name's colour from running into the text that
		// follows.
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName() + sb.getTeam(team).getSuffix() + ChatColor.WHITE);
		// Every join reassigns the scoreboard to all online players, so players who joined earlier
		// also show the newcomer's team.
		for(Player all : Bukkit.getOnlinePlayers()){
			all.setScoreboard(sb);
		}

	}
}
