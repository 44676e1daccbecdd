package net.evleza.pixiecore;

import static net.evleza.pixiecore.ChatUtils.chat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {



    public void onEnable(){

        System.out.println(chat("&9PixieCore Loaded!"));  // Onload message.

        Bukkit.getPluginManager().registerEvents(new Events(this), this); // Load in overridden events

        getCommand("pcore").setExecutor(new Commands(this)); // Init the pcore command
        getCommand("hub").setExecutor(new HubCommand(this)); // Init the hub command

        getConfig().options().copyDefaults();
        saveDefaultConfig();


        // Creates hub config.
            HubConfig.setup();

            // Empty strings mark an unset hub until /pcore sethub stores real coordinates.
            HubConfig.get().addDefault("Hub.X", "");
            HubConfig.get().addDefault("Hub.Y", "");
            HubConfig.get().addDefault("Hub.Z", "");
            HubConfig.get().addDefault("Hub.world", "");
            HubConfig.get().addDefault("Hub.Yaw", "");
            HubConfig.get().addDefault("Hub.Pitch", "");
            // Adds only keys missing from the file; values already saved are kept.
            HubConfig.get().options().copyDefaults(true);

            HubConfig.save();




        // Creates a config that allows you to change PixieCore chat messages.
        MessagesConfig.setup();

        // "%player%" is left in the text for whatever sends the join message to replace.
        MessagesConfig.get().addDefault("JoinMessage", "&e%player% has joined the game!");
        MessagesConfig.get().addDefault("UnknownCommand", "&cUnknown arguments. Use &7/Pcore Help &cfor a list of commands.");
        MessagesConfig.get().addDefault("UpdateHub", "&aHub has been updated to your location.");
        MessagesConfig.get().addDefault("HubMessage", "&7You have been teleported to the hub!");
        MessagesConfig.get().addDefault("NoPermission", "&cYou do not have permission to execute this command!");
        MessagesConfig.get().addDefault("NoLocationSet", "&cThe hub location has not been set.");
        MessagesConfig.get().addDefault("NotPlayer", "&cOnly players can execute this command!");
        MessagesConfig.get().addDefault("SilentJoinEnable", "&aEnabled Silent Join. &7Players will not be notified when you join.");
        MessagesConfig.get().addDefault("SilentJoinDisable", "&cDisabled Silent Join. &7Players will now be notified when you join.");
        // "%cooldown%" is likewise a placeholder for the seconds still left.
        MessagesConfig.get().addDefault("ChatCooldownMessage", "&cPlease wait %cooldown% seconds before chatting again!");

        // Newly added message keys appear in the file while messages the user edited stay
        // untouched.
        MessagesConfig.get().options().copyDefaults(true);

        MessagesConfig.save();



        //     Creates a config for storing player specific information about this plugin.

            PlayersConfig.setup(); // Create players config.

            // Creates the "Players:" section of the config if it does not exist yet.
            if(PlayersConfig.get().getString("Players") == null){

               PlayersConfig.get().createSection("Players");

            }

            // Saving here writes the players file to disk even when nothing was added.
            PlayersConfig.save(); // Save config.

    }
    public void onDisable(){
        System.out.println(chat("&cPixieCore Disabled!"));
    }

}
