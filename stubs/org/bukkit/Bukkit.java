// Bukkit stand-in
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit
{
	public static Server server;

	public static Collection<World> getWorlds() { return server.worlds.values(); }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	/**
	 * Returns the Server itself, not Bukkit's PluginManager.
	 */
	public static Server getPluginManager() { return server; }
	public static Server getScheduler() { return server; }
}
