package PeldaDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class RangTest {
	/**
	 * JUnit gives each test method its own empty folder, so every test starts with no config.yml
	 * and enable has to write the defaults.
	 */
	@TempDir
	File plugins;

	@Test
	void enableWritesDefaultsAndKeepsEditsMadeOnDisk() throws Exception {
		StandInServer.enable(plugins);
		Path config = plugins.toPath().resolve("PeldaDex/config.yml");
		String text = Files.readString(config);
		assertTrue(text.startsWith("# Wichtig: Die Range sind Sortiert von Rang0(ganz oben) bis Rang9(ganz unten).\n"));
		Map<String, Map<String, Map<String, Object>>> root = new Yaml().load(text);
		for (int i = 0; i < 10; i++)
			assertEquals(Map.of("Rang", "Rang" + i, "Prefix", "&" + i + "Rang" + i + " &f| &4", "Suffix", ""), root.get("PefectTab").get("Rangs").get("Rang" + i));

		// Changing rank 3's prefix on disk and enabling again checks that saved values win over
		// the defaults, and that & codes become § in the team prefix.
		Files.writeString(config, text.replace("&3Rang3 &f| &4", "&cMod &f| &e"));
		Rang rang = (Rang) StandInServer.enable(plugins);
		assertTrue(Files.readString(config).contains("&cMod &f| &e"));
		// Team names are the rank index padded to five digits plus the rank name, so index 3 gives
		// "00003Rang3".
		assertEquals("§cMod §f| §e", rang.sb.getTeam("00003Rang3").getPrefix());
	}

	@Test
	void joinPutsPlayerInFirstRankTeamAndGivesEveryoneTheScoreboard() throws Exception {
		Rang rang = (Rang) StandInServer.enable(plugins);
		Player bob = StandInServer.join("Bob");
		// Text after the colon is a comma-separated permission list; with rang2 and rang5 the
		// lower index, 2, wins.
		Player alice = StandInServer.join("Alice:peldadex.rang2,peldadex.rang5");
		assertTrue(rang.sb.getTeam("00002Rang2").hasPlayer(alice));
		assertFalse(rang.sb.getTeam("00005Rang5").hasPlayer(alice));
		// The display name is the team prefix, then the player name, then §f.
		assertEquals("§2Rang2 §f| §4Alice§f", alice.getDisplayName());
		assertSame(rang.sb, alice.getScoreboard());
		assertSame(rang.sb, bob.getScoreboard());

		Player carl = StandInServer.join("Carl:peldadex.rang0,peldadex.rang1");
		assertTrue(rang.sb.getTeam("00000Rang0").hasPlayer(carl));
		assertEquals("§0Rang0 §f| §4Carl§f", carl.getDisplayName());
	}

	@Test
	void playerWithoutRankPermissionGetsNoTeamButSeesTheScoreboard() throws Exception {
		Rang rang = (Rang) StandInServer.enable(plugins);
		Player dan = StandInServer.join("Dan:other.permission");
		assertEquals("Dan", dan.getDisplayName());
		assertSame(rang.sb, dan.getScoreboard());
		// Writing "0000" + i gives the five-digit names only because i stays at a single digit, 0
		// to 9.
		for (int i = 0; i < 10; i++)
			assertFalse(rang.sb.getTeam("0000" + i + "Rang" + i).hasPlayer(dan));
	}
}
