/*
 * Runs /hub, ignoring its arguments: a player is teleported to the world, coordinates, yaw and
 * pitch kept under Hub in hub.yml and sent HubMessage. The console only gets NotPlayer printed to
 * standard output, and a player gets NoLocationSet while Hub.world is still empty.
 */
package net.evleza.pixiecore;

import static net.evleza.pixiecore.ChatUtils.chat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {

    public HubCommand (Main main) { }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String world = HubConfig.get().getString("Hub.world");

        if (!(sender instanceof Player)) {

            System.out.println(chat(MessagesConfig.get().getString("NotPlayer")));

        } else if (world.equals("")) { // The placeholder onEnable writes until /pcore sethub.

            sender.sendMessage(chat(MessagesConfig.get().getString("NoLocationSet")));

        } else {

            ((Player) sender).teleport(new Location(Bukkit.getWorld(world), HubConfig.get().getDouble("Hub.X"), HubConfig.get().getDouble("Hub.Y"),
                    HubConfig.get().getDouble("Hub.Z"), (float) HubConfig.get().getDouble("Hub.Yaw"), (float) HubConfig.get().getDouble("Hub.Pitch")));
            sender.sendMessage(chat(MessagesConfig.get().getString("HubMessage")));

        }
        // Returning true on every path keeps Bukkit from answering with the command's usage text.
        return true;
    }
}
