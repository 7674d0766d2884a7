/*
 * JUnit tests that enable the plugin on a fresh stub Server for each test, drive it with scripted
 * lines, and check player fields, config values and output captured from System.out.
 */
package evveVik;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class EvveVikTest
{
	Server s;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable() throws Exception
	{
		// Makes the update check read a local file.
		System.setProperty("evveVik.update", "file:stubs/update.txt");
		System.setOut(new PrintStream(out));
		(s = new Server()).enable();
		// A static field, so it is reset by hand before each test.
		EvveVik.firstPlayer = true;
	}

	Player run(String... lines)
	{
		for (String l : lines)
		{
			s.run(l);
		}
		return s.players.get("A");
	}

	@Test
	public void start() throws Exception
	{
		assertEquals(4, run("A join op", "B join").attackSpeed.baseValue, 0);
		assertTrue((out + "").matches("(?s).*A] §6Update: §a3.3.*B joined the game\n"));
		System.setProperty("evveVik.update", "file:src/main/resources/plugin.yml");
		assertFalse(update.Update.newUpdate());
		enable();
		// A non-numeric cooldown should make the plugin disable itself on the next join, which the
		// stub shows by clearing its listeners.
		s.plugin.config.set("Setup.Cooldown", "abc");
		run("A join");
		assertTrue(s.listeners.isEmpty());
	}

	@Test
	public void kit()
	{
		Player a = run("B join", "/toggleKit", "A join");
		// Puts slot 1's item into slot 0, so the saved kit differs from the default only in that
		// slot.
		a.inventory.contents[0] = a.inventory.contents[1];
		for (String l : new String[] {"A /setKit", "A respawn", "A /getKit"})
		{
			run(l);
			assertEquals(Material.FISHING_ROD, a.inventory.contents[0].type);
			// Cleared so that the next step has to restore it.
			a.inventory.contents[0] = null;
		}
		assertEquals((s.plugin.config.defaults.get("Setup.DefaultInventory") + "").replace("STONE_SWORD", "FISHING_ROD"), s.plugin.config.values.get("Setup.DefaultInventory"));
	}

	@Test
	public void commands()
	{
		Player a = run("A join", "B join", "A /setDelay x", "A /setDelay 3", "B world nether", "end save", "A /getDelays", "/setDefaultGamemode creative", "/toggleDefaultGamemode", "/setCooldown 16", "/toggleCooldown", "A respawn", "C join", "/setJoinMessage &aplayer", "/setQuitMessage &bplayer", "/toggleJoinMessage", "/toggleQuitmessage", "/toggleDeathMessage", "/toggleWeather", "D join", "D quit", "A die", "world rain");
		// B moved to nether after setDelay, so it expects nether's 20 while A keeps 3. C joined
		// after the gamemode change.
		assertEquals("3 20 CREATIVE CREATIVE 16.0", a.maximumNoDamageTicks + " " + s.players.get("B").maximumNoDamageTicks + " " + a.gameMode + " " + s.players.get("C").gameMode + " " + a.attackSpeed.baseValue);
		assertTrue((out + "").matches("(?s).*/setDelay\n.*§6nether: §a20\n.*§6world: §a3\n.*§6end: §a20\n.*§aD\n§bD\ncancelled\n"));
		run("/toggleCooldown");
		assertEquals(4, a.attackSpeed.baseValue, 0);
	}
}
