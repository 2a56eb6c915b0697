// Stand-in for the Bukkit server: its plug-in manager, and a console that loads one plug-in jar and plays its player.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** A player writes the text on the first line of a new sign; returns the lines the listeners leave. */
    public String[] writeSign(String text) {
        // Bukkit's Server has no such call; here lines two to four start empty.
        SignChangeEvent event = new SignChangeEvent(text, "", "", "");
        pluginManager.callEvent(event);
        return event.getLines();
    }

    /** How many soups the player holds. */
    public static long soups(Player player) {
        return Arrays.stream(player.getInventory().getContents())
                .filter(item -> item != null && item.getType() == Material.MUSHROOM_SOUP).count();
    }

    /** Loads the plug-in jar named by the argument, then reads "sign TEXT" and "click" lines. */
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]).getAbsoluteFile();
        Server server = new Server();
        JavaPlugin.load(server, new URLClassLoader(new URL[] {jar.toURI().toURL()}), jar.getParentFile());
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        Scanner in = new Scanner(System.in, "UTF-8");
        Player player = new Player();
        Block sign = null;
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("sign ")) {
                String[] lines = server.writeSign(line.substring(5));
                sign = new Block(new Sign(lines));
                Arrays.stream(lines).forEach(out::println);
            } else if (line.equals("click") && sign != null) {
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
                player.getMessages().forEach(out::println);
                player.getMessages().clear();
                out.println(soups(player) + " soups");
            }
        }
    }
}
