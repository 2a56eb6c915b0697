/*
 * Turns signs into soup dispensers. When a player writes a sign whose first line is the configured
 * trigger in brackets, onSign rewrites it with a gold header built from word-on-sign. A
 * right-click on any sign whose first line matches that header gives the player mushroom soup and
 * sends the configured message. Both handlers read their config keys on every event and share no
 * other state. Changing word-on-sign stops older signs from matching, because the click handler
 * rebuilds the header from the current value.
 */
package me.radish;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class RefillSign extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Registers this same object as the listener, so both handlers below start receiving
        // events once the plugin is enabled.
        getServer().getPluginManager().registerEvents(this, this);
        // copyDefaults(true) merges the bundled defaults into the loaded config, and saveConfig
        // then writes that to disk, so missing keys exist before any handler reads them.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @EventHandler
    public void onSign(SignChangeEvent e) {
        // With sign-trigger set to soup, a typed first line of [soup] or [SOUP] matches. The
        // brackets must be typed literally, and the other lines are not checked.
        if(e.getLine(0).equalsIgnoreCase("[" + getConfig().getString("sign-trigger") + "]")) {
            String wordonsign = getConfig().getString("word-on-sign");
            // The click handler rebuilds this exact string to recognise the sign, including the §
            // gold prefix and the translated & codes, so the two places must change together.
            e.setLine(0, "§6[" + ChatColor.translateAlternateColorCodes('&', wordonsign) + "]");
            e.setLine(1, "§eClick the");
            e.setLine(2, "§eto get soup!");
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        // Only right-clicks on a block get past this point, so the clicked block used below is
        // present; air clicks and left-clicks return here.
        if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if(e.getClickedBlock().getState() instanceof Sign) {
            Sign s = (Sign) e.getClickedBlock().getState();
            // Matches, ignoring case, the first line that onSign writes from word-on-sign.
            if(s.getLine(0).equalsIgnoreCase("§6[" + ChatColor.translateAlternateColorCodes('&', getConfig().getString("word-on-sign")) + "]")) {
                // Each of these 35 calls adds one soup, so a single click hands out up to 35
                // bowls. Anything addItem cannot fit is returned by it and goes unused.
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                e.getPlayer().getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
                // The message is sent after the items on every matching click, with & codes turned
                // into colours.
                String message = getConfig().getString("message");
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            }
        }
    }

}
