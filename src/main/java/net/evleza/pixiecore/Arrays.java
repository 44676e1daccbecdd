/*
 * Holds one static, package-visible list of players that the whole plugin shares.
 */
package net.evleza.pixiecore;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Arrays {

    static ArrayList<Player> cooldown = new ArrayList<>();

}
