// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	public String name;
	public boolean op;
	public World world;
	public PlayerInventory inventory = new PlayerInventory();
	public GameMode gameMode = GameMode.SURVIVAL;
	public int maximumNoDamageTicks = 20;
	public AttributeInstance attackSpeed = new AttributeInstance();

	public Player(String n, World w, boolean o) { name = n; world = w; op = o; }

	public String getDisplayName() { return name; }
	public boolean isOp() { return op; }
	public World getWorld() { return world; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Ignores the attribute asked for and always returns the attack-speed instance.
	 */
	public AttributeInstance getAttribute(Attribute a) { return attackSpeed; }
	/**
	 * Does nothing here.
	 */
	public void updateInventory() {}
	public void setGameMode(GameMode m) { gameMode = m; }
	public void setMaximumNoDamageTicks(int t) { maximumNoDamageTicks = t; }
	public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
}
