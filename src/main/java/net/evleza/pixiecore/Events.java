/*
 * Handles joins and chat. A join's message is hidden when players.yml has silentjoin true under
 * the display name, else set to JoinMessage with %player% filled in. A player's first chat message
 * opens a ChatCooldown-second window, tracked in Arrays.cooldown and started, in which later
 * messages are cancelled and answered with the seconds left.
 */
package net.evleza.pixiecore;

import static net.evleza.pixiecore.ChatUtils.chat;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {

    private Main main;
    public Events (Main main) { this.main = main; }

    private HashMap<Player, Long> started = new HashMap<>(); // When each cooldown began.

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        String name = event.getPlayer().getDisplayName();

        if (PlayersConfig.get().getBoolean("Players" + "." + name + "." + "silentjoin")) {
            event.setJoinMessage(null);
        } else {
            event.setJoinMessage(chat(MessagesConfig.get().getString("JoinMessage").replace("%player%", name)));
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        int cooldown = main.getConfig().getInt("ChatCooldown");

        if (Arrays.cooldown.contains(player)) {
            event.setCancelled(true);
            // Elapsed time is truncated to whole seconds: with ChatCooldown 3 and a message 1.2 s
            // in, left is 3 - 1200/1000 = 2.
            long left = cooldown - (System.currentTimeMillis() - started.get(player)) / 1000;
            player.sendMessage(chat(MessagesConfig.get().getString("ChatCooldownMessage").replace("%cooldown%", "" + left)));
        } else {
            Arrays.cooldown.add(player);
            started.put(player, System.currentTimeMillis());
            Bukkit.getScheduler().runTaskLater(main, () -> Arrays.cooldown.remove(player), cooldown * 20L);
        }
    }

}
