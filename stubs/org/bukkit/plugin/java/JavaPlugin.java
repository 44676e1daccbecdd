// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
    public File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;
    public File getDataFolder() { return dataFolder; }
    public Command getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    /**
     * Also copies the packaged config.yml when none exists, which Bukkit's reloadConfig does not
     * do.
     */
    public void reloadConfig() { saveDefaultConfig(); config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
    public void onEnable() {}
    public void onDisable() {}

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try { if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath()); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
