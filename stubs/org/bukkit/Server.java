// Bukkit stand-in
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.*;
import org.bukkit.event.world.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	Map<String, World> worlds = new HashMap<>();
	public Map<String, Player> players = new HashMap<>();
	public List<Listener> listeners = new ArrayList<>();
	List<Runnable> tasks = new ArrayList<>();
	public JavaPlugin plugin;

	public Server() { Bukkit.server = this; world("world"); }

	World world(String n) { return worlds.computeIfAbsent(n, World::new); }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	/**
	 * Ignores the delay and runs the task right after the current scripted line, unlike Bukkit,
	 * which waits that many ticks.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long d) { tasks.add(r); }

	/**
	 * Clears every listener, whereas Bukkit unregisters only that plugin's listeners.
	 */
	public void disablePlugin(JavaPlugin p) { listeners.clear(); p.onDisable(); }

	public void enable() throws Exception
	{
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		((Map<String, ?>) yml.get("commands")).keySet().forEach(n -> plugin.commands.put(n, new Command(n)));
		plugin.onEnable();
	}

	Event call(Event e, Player p, World w, String message)
	{
		e.player = p;
		e.world = w;
		e.message = message;
		for (Listener l : new ArrayList<>(listeners))
		{
			for (Method m : l.getClass().getDeclaredMethods())
			{
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
				{
					try
					{
						m.setAccessible(true);
						m.invoke(l, e);
					}
					catch (Exception x)
					{
						x.printStackTrace();
					}
				}
			}
		}
		System.out.print(e.cancelled ? "cancelled\n" : e.message == null ? "" : e.message + "\n");
		return e;
	}

	public Event run(String line)
	{
		String[] w = line.split(" ");
		Player p = players.get(w[0]);
		if (line.contains("/"))
		{
			String[] c = line.substring(line.indexOf('/') + 1).split(" ");
			Command cmd = plugin.commands.get(c[0]);
			if (!cmd.executor.onCommand(line.startsWith("/") ? System.out::println : p, cmd, c[0], Arrays.copyOfRange(c, 1, c.length)))
			{
				System.out.println("/" + c[0]);
			}
			return null;
		}
		switch (w[1])
		{
			case "join" -> players.put(w[0], p = new Player(w[0], world("world"), w.length > 2));
			case "quit" -> players.remove(w[0]);
			case "world" -> p.world = world(w[2]);
		}
		String m = Map.of("join", " joined the game", "quit", " left the game", "die", " died").get(w[1]);
		Event e = call(switch (w[1])
		{
			case "join" -> new PlayerJoinEvent();
			case "quit" -> new PlayerQuitEvent();
			case "die" -> new PlayerDeathEvent();
			case "respawn" -> new PlayerRespawnEvent();
			case "world" -> new PlayerChangedWorldEvent();
			case "rain" -> new WeatherChangeEvent();
			default -> new WorldSaveEvent();
		}, p, p == null ? world(w[0]) : p.world, m == null ? null : w[0] + m);
		tasks.forEach(Runnable::run);
		tasks.clear();
		return e;
	}

	public static void main(String[] args) throws Exception
	{
		Server s = new Server();
		s.enable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			s.run(in.nextLine());
		}
		s.disablePlugin(s.plugin);
	}
}
