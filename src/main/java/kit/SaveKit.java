/*
 * Converts item arrays to and from text. The text starts with the length and ";", then each slot
 * is written as "index#t@TYPE" with optional ":e@name@level", ":a@amount" and ":d@durability"
 * parts, closed by ";". For example, slots {null, 3 STONE} give "2;0#t@AIR;1#t@STONE:a@3;".
 * Reading splits on any of ; # : @.
 */
package kit;

import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class SaveKit
{
	public static ItemStack[] StringToInventory(String text)
	{
		Scanner in = new Scanner(text).useDelimiter("[;#:@]");
		ItemStack[] items = new ItemStack[in.nextInt()];
		while (in.hasNext())
		{
			// skip consumes "#t@" as one piece, so next() returns the type rather than "t".
			ItemStack item = items[in.nextInt()] = new ItemStack(Material.valueOf(in.skip("#t@").next()), 1);
			while (in.hasNext("[ead]"))
			{
				switch (in.next())
				{
					case "e" -> item.addUnsafeEnchantment(Enchantment.getByName(in.next()), in.nextInt());
					case "a" -> item.setAmount(in.nextInt());
					default -> item.setDurability(in.nextShort());
				}
			}
		}
		return items;
	}

	public static ItemStack[] StringToArmor(String text)
	{
		return StringToInventory(text);
	}

	public static String InventoryToString(ItemStack[] items)
	{
		String text = items.length + ";";
		for (int i = 0; i < items.length; i++)
		{
			// Null slots are written as AIR, so they read back as AIR items, not null.
			ItemStack item = items[i] == null ? new ItemStack(Material.AIR, 1) : items[i];
			text += i + "#t@" + item.getType();
			for (var e : item.getEnchantments().entrySet())
			{
				text += ":e@" + e.getKey().getName() + "@" + e.getValue();
			}
			text += (item.getAmount() != 1 ? ":a@" + item.getAmount() : "") + (item.getDurability() != 0 ? ":d@" + item.getDurability() : "") + ";";
		}
		return text;
	}
}
