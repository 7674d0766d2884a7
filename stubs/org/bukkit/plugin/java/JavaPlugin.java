// Bukkit stand-in
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	public Map<String, Command> commands = new HashMap<>();
	public FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();
	public abstract void onDisable();
	public Server getServer() { return Bukkit.server; }
	public Command getCommand(String n) { return commands.get(n); }
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() {}

	/**
	 * Writes no file; it only merges defaults into values when copyDefaults is set.
	 */
	public void saveConfig()
	{
		if (config.copyDefaults)
		{
			config.defaults.forEach(config.values::putIfAbsent);
		}
	}
}
