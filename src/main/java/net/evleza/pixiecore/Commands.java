/*
 * Runs the pcore command and picks the branch by the first argument, ignoring case. Message texts
 * are read from MessagesConfig on each call, so edits loaded by a reload take effect on the next
 * command. Players need a separate permission for each subcommand except the empty-argument case.
 * Their changes are written to HubConfig or PlayersConfig and saved at once. The console gets only
 * help and reload, printed to standard output without permission checks. The method returns true
 * on every path.
 */
package net.evleza.pixiecore;

import static net.evleza.pixiecore.ChatUtils.chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    /**
     * Kept so that reload can also refresh the plugin's own config file.
     */
    private Main main;
    public Commands (Main main) { this.main = main; } // For reloading the config.



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
//      Booleans and Strings.
        String border = chat("&9--------------------");

        String unknown = MessagesConfig.get().getString("UnknownCommand");
        String hubupdate = MessagesConfig.get().getString("UpdateHub");
        String noperm = MessagesConfig.get().getString("NoPermission");

        String silentjoinon = MessagesConfig.get().getString("SilentJoinEnable");
        String silentjoinoff = MessagesConfig.get().getString("SilentJoinDisable");



        if (sender instanceof Player) { // This kicks in when a player sends a command.

//     instanceof Player Booleans
            Player player =  (Player) sender;
             // Read under Players.<display name>.silentjoin, so a changed display name reads a
             // different entry; getBoolean gives false when the path is missing, so a player with
             // no entry counts as not silent.
             Boolean silentjoin = PlayersConfig.get().getBoolean("Players"+ "." +player.getDisplayName()+ "." + "silentjoin");


//        Start of PIXIECORE INGAME COMMANDS.
            if (args.length == 0){

                player.sendMessage(chat(unknown));

            }else if(args[0].equalsIgnoreCase("help")){

                if (player.hasPermission("pixie.help")) {

                    sender.sendMessage(border);
                    sender.sendMessage(chat("&e/Pcore Help &7Displayes this text."));
                    sender.sendMessage(chat("&e/Pcore Sethub &7Changes the hub location to your location."));
                    sender.sendMessage(chat("&e/Pcore SilentJoin &7enabes/disables your ability to join silently"));
                    sender.sendMessage(chat("&e/Hub &7Teleports you to the hub."));
                    sender.sendMessage(chat("&e/Pcore Reload &7Reloads files."));

                    sender.sendMessage(border);

                }else {

                    player.sendMessage(chat(noperm));

                }
            }else if(args[0].equalsIgnoreCase("reload")){

                if (player.hasPermission("pixie.reload")) {

                    // The three custom files are re-read first; then saveDefaultConfig writes the
                    // bundled config.yml only if none exists, and reloadConfig loads it from disk.
                    HubConfig.reload();
                    MessagesConfig.reload();
                    PlayersConfig.reload();

                    main.getConfig().options().copyDefaults();
                    main.saveDefaultConfig();
                    main.reloadConfig();

                    player.sendMessage(chat("&9[PixieCore] Reloaded!"));

                }else {

                    player.sendMessage(chat(noperm));

                }
            }else if (args[0].equalsIgnoreCase("silentjoin")){

                if (player.hasPermission("pixie.silentjoin")) {

                    // Both checks test the value read before the change, and that local variable
                    // is never reassigned, so exactly one branch runs: true is set to false and
                    // false is set to true.
                    if (silentjoin) {

                        PlayersConfig.get().set("Players" + "." + player.getDisplayName() + "." + "silentjoin", false);
                        // Saved right away so the toggle is kept on disk even if the server stops
                        // before another save.
                        PlayersConfig.save();

                        sender.sendMessage(chat(silentjoinoff));

                    }
                    if (!silentjoin) {

                        PlayersConfig.get().set("Players" + "." + player.getDisplayName() + "." + "silentjoin", true);
                        PlayersConfig.save();

                        sender.sendMessage(chat(silentjoinon));

                    }
                }else {

                    player.sendMessage(chat(noperm));

                }
            }else if (args[0].equalsIgnoreCase("sethub")) {

                if (player.hasPermission("pixie.sethub")) {

                    // Each part of the location gets its own key under Hub. The values stay only
                    // in memory until HubConfig.save below writes them.
                    HubConfig.get().set("Hub.X", player.getLocation().getX());
                    HubConfig.get().set("Hub.Y", player.getLocation().getY());
                    HubConfig.get().set("Hub.Z", player.getLocation().getZ());
                    HubConfig.get().set("Hub.world", player.getWorld().getName());
                    HubConfig.get().set("Hub.Yaw", player.getLocation().getYaw());
                    HubConfig.get().set("Hub.Pitch", player.getLocation().getPitch());

                    HubConfig.save();

                    player.sendMessage(chat(hubupdate));

                }else {

                    player.sendMessage(chat(noperm));

                }
            }else {

                // An unknown subcommand only gets a reply for players with pixie.help; everyone
                // else gets no response.
                if(player.hasPermission("pixie.help")){

                    player.sendMessage(chat(unknown));

                }
            }




        } else { // This kicks in when the console sends a command.

//        Start of PIXIECORE CONSOL COMMANDS.

            if (args.length == 0) {

                System.out.println(chat(unknown));

            } else if (args[0].equalsIgnoreCase("help")) {

                System.out.println(chat(border));
                System.out.println(chat("&e/Pcore Help &7Displayes this text."));
                System.out.println(chat("&e/Pcore Reload &7Reloads files."));
                System.out.println(chat(border));

            } else if (args[0].equalsIgnoreCase("reload")) {
                // Same reload sequence as the player branch, only without the permission check.
                HubConfig.reload();
                MessagesConfig.reload();
                PlayersConfig.reload();

                main.getConfig().options().copyDefaults();
                main.saveDefaultConfig();
                main.reloadConfig();

                System.out.println(chat("&9[PixieCore] Reloaded!"));

            } else {

                System.out.println(chat(unknown));

            }
        }
        // Returning true on every path stops Bukkit from also showing the command's usage message.
        return true;
    }
}
