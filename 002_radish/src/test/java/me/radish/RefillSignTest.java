/*
 * Tests the refill-sign plug-in through the stub server: writeSign sends a SignChangeEvent for a
 * sign's first line and returns the lines the listeners leave, and click sends a
 * PlayerInteractEvent on a block with the given state and counts the soups the player then holds.
 * Each test gets a new plugins folder, server and player, and the plug-in is loaded before it
 * runs.
 */
package me.radish;

import static org.junit.Assert.*;

import java.util.Collections;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Also run on 001_radish, through its RefillSignConfigTest. */
public class RefillSignTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    /**
     * Not final, because RefillSignConfigTest replaces it and calls enable() again.
     */
    Server server = new Server();
    final Player player = new Player();

    @Before
    public void enable() throws Exception {
        JavaPlugin.load(server, getClass().getClassLoader(), plugins.getRoot());
    }

    long click(Action action, Object state) {
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, new Block(state)));
        return Server.soups(player);
    }

    @Test
    public void triggerInAnyCaseMakesGoldSignAndOtherTextStays() {
        assertArrayEquals(new String[] {"§6[Refill]", "§eClick the", "§eto get soup!", ""}, server.writeSign("[rEfIlL]"));
        assertArrayEquals(new String[] {"hello", "", "", ""}, server.writeSign("hello"));
    }

    @Test
    public void rightClickGives35SoupsAndMessage() {
        assertEquals(35, click(Action.RIGHT_CLICK_BLOCK, new Sign(server.writeSign("[Refill]"))));
        assertEquals(Collections.singletonList("§3You have been refilled!"), player.getMessages());
    }

    @Test
    public void nearlyFullInventoryGetsOnlyWhatFits() {
        for (int i = 0; i < 30; i++) {
            player.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP, 1));
        }
        // Thirty of the 36 slots are full, so only six more soups fit, and the one message is
        // still sent.
        assertEquals(36, click(Action.RIGHT_CLICK_BLOCK, new Sign(server.writeSign("[Refill]"))));
        assertEquals(1, player.getMessages().size());
    }

    @Test
    public void leftClickOtherBlockAndPlainSignGiveNothing() {
        assertEquals(0, click(Action.LEFT_CLICK_BLOCK, new Sign(server.writeSign("[Refill]"))));
        assertEquals(0, click(Action.RIGHT_CLICK_BLOCK, new Object()));
        // These lines never went through writeSign, so they lack the '§6' the plug-in adds, and
        // the click gives nothing.
        assertEquals(0, click(Action.RIGHT_CLICK_BLOCK, new Sign("[Refill]", "", "", "")));
        assertTrue(player.getMessages().isEmpty());
    }
}
