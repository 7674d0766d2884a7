// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack
{
	public Material type;
	public int amount;
	public short durability;
	public Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material t, int a) { type = t; amount = a; }

	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int a) { amount = a; }
	public short getDurability() { return durability; }
	public void setDurability(short d) { durability = d; }
	/**
	 * Returns the live map; Bukkit's returned map is unmodifiable.
	 */
	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
	public void addUnsafeEnchantment(Enchantment e, int l) { enchantments.put(e, l); }
}
