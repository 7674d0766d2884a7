/*
 * Runs the plugin's commands by name. Most cases change shared state imported statically from
 * EvveVik, then call set, which writes the value under "Setup." in the config, saves, and echoes
 * it to the sender. setDelay, setKit and getKit act on the issuing player's world or inventory.
 * setCooldown, toggleCooldown and any unmatched name fall through the switch and reapply attack
 * speed to every online player. Any exception makes the command return false.
 */
package evveVik.commandExecutor;

import static evveVik.EvveVik.*;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

import kit.SaveKit;

public class Commands implements CommandExecutor
{
	/**
	 * Holds the sender so set can echo to it; onCommand assigns it before any case calls set.
	 */
	private CommandSender sender;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		this.sender = sender;
		try
		{
			// Null for the console, so commands that use the player throw and end in the catch,
			// which returns false.
			Player p = sender instanceof Player q ? q : null;
			String text = String.join(" ", args);
			switch (cmd.getName())
			{
				case "setDelay":
					// A non-integer such as "x" throws here, before anything is stored.
					int ticks = Integer.parseInt(text);
					delay.put(p.getWorld().getName(), ticks);
					// Only players who are in the issuer's world right now get the new value.
					Bukkit.getOnlinePlayers().stream().filter(o -> o.getWorld() == p.getWorld()).forEach(o -> o.setMaximumNoDamageTicks(ticks));
					return set("DefaultDelay.World." + p.getWorld().getName(), text);
				case "getDelays":
					delay.forEach((w, d) -> sender.sendMessage("§6" + w + ": §a" + d));
					return true;
				case "setKit":
					defaultInventory = p.getInventory().getContents();
					defaultArmor = p.getInventory().getArmorContents();
					set("DefaultInventory", SaveKit.InventoryToString(defaultInventory));
					return set("DefaultArmor", SaveKit.InventoryToString(defaultArmor));
				case "getKit":
					p.getInventory().setContents(defaultInventory);
					p.getInventory().setArmorContents(defaultArmor);
					p.updateInventory();
					return true;
				case "toggleKit": return set("Kit", kitEnabled = !kitEnabled);
				case "setDefaultGamemode": return set("DefaultGamemode", defaultGameMode = GameMode.valueOf(text.toUpperCase()));
				case "toggleDefaultGamemode": return set("toggleDefaultGamemode", toggleDefaultGamemode = !toggleDefaultGamemode);
				case "toggleDeathMessage": return set("DeathMessage", deathMessage = !deathMessage);
				case "toggleWeather": return set("WeatherCycle", weatherCycle = !weatherCycle);
				// Empty text returns false and leaves the config untouched.
				case "setJoinMessage": return !text.isEmpty() && set("joinMessage", joinMessage = text);
				case "toggleJoinMessage": return set("toggleJoinMessage", toggleJoinMessage = !toggleJoinMessage);
				case "setQuitMessage": return !text.isEmpty() && set("quitMessage", quitmessage = text);
				case "toggleQuitmessage": return set("toggleQuitMessage", toggleQuitmessage = !toggleQuitmessage);
				case "setCooldown": set("Cooldown", cooldown = Double.parseDouble(text)); break;
				case "toggleCooldown": set("toggleCooldown", toggleCooldown = !toggleCooldown);
			}
			// Uses base 4 when the cooldown is off; for example, setCooldown 16 followed by
			// toggleCooldown gives 16.0.
			Bukkit.getOnlinePlayers().forEach(o -> o.getAttribute(Attribute.GENERIC_ATTACK_SPEED).setBaseValue(toggleCooldown ? cooldown : 4));
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	private boolean set(String path, Object value)
	{
		main.getConfig().set("Setup." + path, value);
		main.saveConfig();
		sender.sendMessage("§6" + path + ": §a" + value);
		return true;
	}
}
