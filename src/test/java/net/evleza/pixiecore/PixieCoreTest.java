/*
 * Drives the plugin through the console in org.bukkit.Bukkit: each test starts the server over a
 * temporary folder, run feeds it lines and returns what was printed, and has checks that every
 * expected piece appears in that output.
 */
package net.evleza.pixiecore;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PixieCoreTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before public void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        Bukkit.start(folder.getRoot());
    }

    String run(String... lines) throws Exception {
        // Drops output from earlier lines so the result holds only these lines.
        out.reset();
        for (String line : lines) Bukkit.line(line);
        // Section signs from colour codes become & again, so expectations can be written as in the
        // config files.
        return out.toString().replace('\u00a7', '&');
    }

    /**
     * Assumes the data folder is named PixieCore, the plugin name start reads from plugin.yml.
     */
    void write(String file, String text) throws Exception { Files.writeString(folder.getRoot().toPath().resolve("PixieCore/" + file), text); }

    void has(String out, String... parts) { for (String part : parts) assertTrue(out, out.contains(part)); }

    @Test public void help() throws Exception {
        has(run("join ann pixie.help", "join bob", "ann /pcore help", "bob /pcore help", "/pcore help", "/pcore"),
                "[to ann] &e/Hub", "[to bob] &cYou do not", "\n&e/Pcore Reload", "\n&cUnknown arguments");
    }

    @Test public void hub() throws Exception {
        has(run("join ann pixie.sethub", "ann /hub"), "[to ann] &cThe hub location has not");
        run("tp ann world_nether 10.5 70 -3 90 15", "ann /pcore sethub", "tp ann world 0 64 0 0 0");
        // A fresh start makes /hub read hub.yml from disk, so passing shows sethub saved the
        // nether spot; ann stays online because the players map is static.
        Bukkit.start(folder.getRoot());
        has(run("ann /hub", "/hub"), "world_nether], getX=10.5, getY=70.0, getZ=-3.0, getYaw=90.0, getPitch=15.0]]\n[to ann] &7You have",
                "\n&cOnly players");
    }

    @Test public void silentJoin() throws Exception {
        has(run("join ann pixie.silentjoin", "ann /pcore silentjoin"), "&eann has joined the game!");
        assertEquals("", run("join ann"));
    }

    @Test public void chatCooldown() throws Exception {
        // The second hi falls in the window; with under a second gone the expected text shows 3
        // seconds, the default ChatCooldown.
        assertTrue(run("join ann", "ann hi", "ann hi").endsWith("<ann> hi\n[to ann] &cPlease wait 3 seconds before chatting again!\n"));
    }

    @Test public void reloadReadsEveryFile() throws Exception {
        write("messages.yml", "ChatCooldownMessage: wait %cooldown%\nJoinMessage: hi");
        write("config.yml", "ChatCooldown: 10");
        write("players.yml", "Players: {ann: {silentjoin: true}}");
        assertEquals("&9[PixieCore] Reloaded!\n<ann> a\n[to ann] wait 10\n", run("/pcore reload", "join ann", "ann a", "ann b"));
        write("config.yml", "ChatCooldown: 5");
        has(run("join bob pixie.reload", "bob /pcore reload", "bob a", "bob b"), "[to bob] wait 5\n");
    }
}
