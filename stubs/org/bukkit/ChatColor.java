// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
    /**
     * Unlike Bukkit, the code letter is not lowercased.
     */
    public static String translateAlternateColorCodes(char c, String s) { return s.replaceAll("\\Q" + c + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7"); }
}
