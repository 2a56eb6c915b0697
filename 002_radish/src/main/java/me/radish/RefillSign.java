package me.radish;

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
        // Registering the plugin itself as the listener is what connects both handlers to events;
        // without it neither runs.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onSign(SignChangeEvent e) {
        // Matching ignores case, so "[refill]" or "[REFILL]" also qualifies; any other first line
        // leaves the sign as typed.
        if (!e.getLine(0).equalsIgnoreCase("[Refill]")) return;
        // "§6" is a colour-code prefix; the interaction check compares against this exact string,
        // so changing one means changing the other.
        e.setLine(0, "§6[Refill]");
        e.setLine(1, "§eClick the");
        e.setLine(2, "§eto get soup!");
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        // Only right-clicks on a block pass, which is what guarantees a clicked block exists for
        // the next line.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (!(e.getClickedBlock().getState() instanceof Sign)) return;
        Sign s = (Sign)e.getClickedBlock().getState();
        // A sign counts only when its header carries the colour code, as one made through onSign
        // does; a sign whose first line is plain "[Refill]" without "§6" is ignored.
        if (!s.getLine(0).equalsIgnoreCase("§6[Refill]")) return;
        // These 35 calls each add one soup; addItem stores only what fits, so a player with a
        // nearly full inventory gets fewer.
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
        // The message is sent no matter how many items actually fit.
        e.getPlayer().sendMessage("§3You have been refilled!");
    }
}
