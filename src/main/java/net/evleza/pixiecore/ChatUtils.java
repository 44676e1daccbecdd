/*
 * Turns ampersand colour codes in text into Bukkit chat colour codes.
 */
package net.evleza.pixiecore;

import org.bukkit.ChatColor;

public class ChatUtils {
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
