/*
 * Holds messages.yml from the PixieCore data folder, whose keys give the join, chat cooldown and
 * hub texts, as one static configuration.
 */
package net.evleza.pixiecore;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesConfig {

    private static File file;
    private static FileConfiguration config;

    public static void setup() {
        file = new File(Bukkit.getPluginManager().getPlugin("PixieCore").getDataFolder(), "messages.yml");
        reload();
    }

    public static FileConfiguration get() { return config; }

    public static void save() {
        try { config.save(file); } catch (IOException e) { System.out.println(e); }
    }

    /**
     * Builds a new object, so one kept from an earlier get keeps the old values.
     */
    public static void reload() { config = YamlConfiguration.loadConfiguration(file); }

}
