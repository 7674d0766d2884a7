// Bukkit stand-in
package org.bukkit.command;

public class Command
{
	public String name;
	public CommandExecutor executor;

	public Command(String n) { name = n; }
	/**
	 * Bukkit's Command has no setExecutor; PluginCommand has it.
	 */
	public String getName() { return name; }
	public void setExecutor(CommandExecutor e) { executor = e; }
}
