// Bukkit stand-in
package org.bukkit.enchantments;

public enum Enchantment
{
	DURABILITY, DAMAGE_ALL;

	public static Enchantment getByName(String name) { return valueOf(name); }
	public String getName() { return name(); }
}
