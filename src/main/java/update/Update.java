/*
 * Reads the page at the URL in the evveVik.update system property, or at a default URL. The first
 * "digits.digits" text found is taken as the newest version and compared as a number with
 * EvveVik.version. updateMessage reports the value stored by the last check. Any failure,
 * including no match, gives false.
 */
package update;

import java.net.URL;
import java.util.Scanner;

import evveVik.EvveVik;

public class Update
{
	public static String newest;

	public static boolean newUpdate()
	{
		try
		{
			newest = new Scanner(new URL(System.getProperty("evveVik.update", "http://dev.bukkit.org/bukkit-plugins/no-hit-delay-v2-0/files/")).openStream()).findWithinHorizon("\\d+\\.\\d+", 0);
			return Double.parseDouble(newest) > Double.parseDouble(EvveVik.version);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static String updateMessage()
	{
		return "§6Update: §a" + newest + " §6(you run " + EvveVik.version + ")";
	}
}
