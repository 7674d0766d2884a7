// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, every event here carries player, world and message.
 */
public class Event
{
	public Player player;
	public World world;
	public String message;
	public boolean cancelled;

	public Player getPlayer() { return player; }
	public World getWorld() { return world; }
	public void setCancelled(boolean c) { cancelled = c; }
}
