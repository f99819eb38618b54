/*
 * Runs the plugin end to end in the stub server: run writes or deletes the config, clears
 * Main.Storage, redirects the standard streams and feeds console lines to Bukkit.main, whose
 * printed text each test checks.
 */
package org.ralrenor;

import static org.junit.Assert.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static String run(String yml, String lines) throws Exception {
		// Must match the folder JavaPlugin.load uses: main's argument, then the plugin's name.
		Path config = Files.createDirectories(Paths.get("target/zCombatLog")).resolve("config.yml");
		Files.deleteIfExists(config);
		if (yml != null) Files.write(config, yml.getBytes());
		// Storage is static, so clearing it keeps one test's state out of the next.
		Main.Storage.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(new String[] {"target"});
		// Gives threads started by runTaskAsynchronously time to print before the output is read.
		if (yml == null) Thread.sleep(1000);
		return out.toString();
	}

	@Test
	public void enable() throws Exception {
		// The factory can be set only once per JVM; https URLs then read the /version test
		// resource, and other protocols keep their defaults.
		URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException { return getClass().getResource("/version").openConnection(); }
		} : null);
		assertTrue(run(null, "").contains("is a new"));
	}

	@Test
	public void combat() throws Exception {
		String out = run("{JoinCombat: x, InCombat: '%time%', LeftCombat: y, BlockFly: true, DisablePluginWorlds: [z]}", "join A\njoin B\njoin C z\nhit A B\nhit B A\nhit A C\nwait 15\n");
		// Three pieces means exactly two " <- x" lines; wait 15 runs 300 ticks.
		assertTrue(out.split(" <- x").length == 3 && out.contains("(flying: false)") && out.endsWith("0\"}\nB <- y\n"));
	}

	@Test
	public void quitAndCommands() throws Exception {
		assertTrue(run("{JoinCombat: x, LeftServer: ['%player%'], LeftServerCommands: [k %player%], BlockCommands: true, BlockedCommands: [/a], NoCommand: n}", "join A\njoin B\nhit A B\nquit A\ncmd B /b\ncmd B /A 1\n")
				.endsWith("(health: 0.0)\nA <- A\nB <- A\n[Server] A\n[Server] /k A\nB <- n\n[Server] cmd B /A 1: cancelled\n"));
	}

	@Test
	public void blocksInCombat() throws Exception {
		assertTrue(run("{JoinCombat: x, BlockEnderPearl: true, EnderPearlMessage: y, BlockTeleport: true, BlockCommands: true, BlockAllCommands: true, NoCommand: n}", "join A\njoin B\njoin C\nhit A B\nuse A ENDER_PEARL\nuse A STONE\ntp A\ncmd A /b\nuse C ENDER_PEARL\ntp C\ncmd C /b\nquit C\n")
				.endsWith("A <- y\n[Server] use A ENDER_PEARL: cancelled\n[Server] tp A: cancelled\nA <- n\n[Server] cmd A /b: cancelled\n"));
	}
}
