// Bukkit stand-in
package org.bukkit;

public record World(String name)
{
	public String getName() { return name; }
}
