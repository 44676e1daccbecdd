// Stand-in for Bukkit and its server: main is a console that loads the plugin from plugin.yml,
// then takes console commands, joins, teleports, player commands and chat (README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static PluginManager pluginManager;
    private static final Map<String, Player> players = new HashMap<>();
    private static JavaPlugin plugin;
    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return new BukkitScheduler(); }
    /**
     * Any name yields a world here, never null; Bukkit returns null for a world that is not
     * loaded.
     */
    public static World getWorld(String name) { return new World(name); }

    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
            try { if (!line.isBlank()) line(line.trim()); } catch (Exception e) { e.printStackTrace(); }
        plugin.onDisable();
    }

    public static void start(File plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        pluginManager = new PluginManager();
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(plugins, name);
        plugin.dataFolder.mkdirs();
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) command, new Command());
        pluginManager.plugins.put(name, plugin);
        plugin.onEnable();
    }

    public static void line(String line) throws Exception {
        String[] words = line.split(" +");
        Player player = players.get(words[0]);
        String text = line.substring(words[0].length()).trim();
        if (line.startsWith("/")) command(System.out::println, line.substring(1));
        else if (words[0].equals("join")) {
            players.put(words[1], player = new Player(words[1], Set.copyOf(List.of(words).subList(2, words.length))));
            String message = pluginManager.call(new PlayerJoinEvent(player, words[1] + " joined the game")).joinMessage;
            if (message != null) System.out.println(message);
        } else if (words[0].equals("tp")) {
            double[] at = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
            players.get(words[1]).teleport(new Location(getWorld(words[2]), at[0], at[1], at[2], (float) at[3], (float) at[4]));
        } else if (player == null) System.out.println("No player " + words[0] + " is online.");
        else if (text.startsWith("/")) command(player, text.substring(1));
        else if (!pluginManager.call(new AsyncPlayerChatEvent(player)).cancelled) System.out.println("<" + words[0] + "> " + text);
    }

    private static void command(CommandSender sender, String line) {
        String[] words = line.split(" +");
        // The executor's result is ignored; Bukkit sends the command's usage message when it
        // returns false.
        Command command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) System.out.println("Unknown command.");
        else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
