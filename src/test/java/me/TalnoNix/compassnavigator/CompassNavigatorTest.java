/*
 * Runs the plug-in end to end through the example host: each test feeds typed lines on standard
 * input, captures everything printed and compares it with the expected chat and menu text. The
 * TemporaryFolder rule gives each test a fresh plugins folder. Every run call starts a new host on
 * that same folder, so a later call in one test reads the config.yml an earlier call saved, which
 * is how the restart tests check that cities persist.
 */
package me.TalnoNix.compassnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.ExampleHost;

public class CompassNavigatorTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	/**
	 * Joins the lines with newlines so the host reads one per loop pass and stops at end of input;
	 * System.out is put back in the finally block even when the host throws.
	 */
	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			ExampleHost.main(new String[] { plugins.getRoot().getPath() });
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
	
	@Test
	public void help() throws Exception {
		assertTrue(run("/cn").startsWith("[CN]Compass Navigator V: 1.0\n[CN]Author: [TalnoNix]\n"));
	}
	
	@Test
	public void compassOpensMenuAndWithoutCitiesPointsAtSpawn() throws Exception {
		// The first use has nothing in hand and opens nothing.
		assertEquals("Compass points at 0.0 64.0 0.0\nMenu Cities: []\n", run("use", "/cn compass", "use"));
	}
	
	@Test
	public void addAndListAfterRestart() throws Exception {
		// Farm is saved at the spawn point 0 64 0 and Mine at 30 64 40 before the first host ends,
		// and the second run must read both back.
		run("/cn add Farm", "tp 30 64 40", "/cn add Mine");
		assertEquals("[CN][Farm, Mine]\n", run("/cn list"));
	}
	
	@Test
	public void delAfterRestart() throws Exception {
		run("/cn add Farm", "/cn add Mine", "/cn del Farm");
		assertEquals("[CN][Mine]\n", run("/cn list"));
		assertTrue(!new String(Files.readAllBytes(new File(plugins.getRoot(), "CompassNavigator/config.yml").toPath())).contains("Farm"));
	}
	
	@Test
	public void menuShowsDistances() throws Exception {
		// Farm is saved at 0 64 0 and Mine at 30 64 40, where the menu is opened, so Farm is the
		// root of 30*30 + 40*40 = 2500, that is 50m away, and Mine 0m; after moving to
		// world_nether both read as in another world.
		assertTrue(run("/cn add Farm", "tp 30 64 40", "/cn add Mine", "/cn compass", "use", "tp 0 64 0 world_nether", "use").endsWith("[Farm: 50m away, Mine: 0m away]\nMenu Cities: [Farm: in another world, Mine: in another world]\n"));
	}
	
	@Test
	public void clickPointsCompassAtCity() throws Exception {
		// Mine is saved at 30 64 40, so the click on slot 0, its first menu entry, must point the
		// compass there, confirm in chat and close the menu.
		assertTrue(run("tp 30 64 40", "/cn add Mine", "tp 0 0 0", "/cn compass", "use", "click 27", "click 0").endsWith("Compass points at 30.0 64.0 40.0\n[CN]You have pointed your compass at Mine.\nMenu closed\n"));
	}
	
	@Test
	public void refusals() throws Exception {
		String usage = "[CN]Use format: /cn <add,del> <name>\n";
		// The console gets the player-only refusal, while an upper-case ADD and a del with two
		// names each get the usage line.
		assertEquals("[CN]You must be a player to do this!\n" + usage + usage, run("console cn list", "/cn ADD Farm", "/cn del Farm Mine"));
		// After deop the player has no permission, so list is refused.
		assertTrue(run("/cn add Farm", "/cn add Farm", "/cn del Mine", "deop", "/cn list").endsWith("[CN]There is already a city with that name\n[CN]There is no city by this name\n[CN]No Permission!\n"));
	}
	
}
