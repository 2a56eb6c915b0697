/*
 * Runs every RefillSignTest test again by inheritance, then checks the config that enabling the
 * plug-in writes into its data folder under the temporary plugins folder, and that edits to that
 * file take effect once the plug-in is loaded again.
 */
package me.radish;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import org.bukkit.Server;
import org.bukkit.block.Sign;
import org.bukkit.event.block.Action;
import org.junit.Test;

/** 002's tests, run on this plug-in with its default config, and the config's own. */
public class RefillSignConfigTest extends RefillSignTest {
    private Path config() {
        return plugins.getRoot().toPath().resolve("RefillSign/config.yml");
    }

    @Test
    public void firstStartWritesDefaultConfig() throws Exception {
        assertEquals("sign-trigger: Refill\nword-on-sign: Refill\nmessage: '&3You have been refilled!'\n",
                new String(Files.readAllBytes(config()), StandardCharsets.UTF_8));
    }

    @Test
    public void editedConfigChangesTriggerWordAndMessageAndItsSignRefills() throws Exception {
        Files.write(config(), "sign-trigger: Soup\nword-on-sign: '&lSoup'\nmessage: '&aFull up'\n".getBytes(StandardCharsets.UTF_8));
        // A fresh Server drops the listener from the @Before load, and enable() then loads the
        // plug-in again so it reads the edited file.
        server = new Server();
        enable();
        assertArrayEquals(new String[] {"[Refill]", "", "", ""}, server.writeSign("[Refill]"));
        // The new trigger matches in any case, and the '&l' in the configured word becomes '§l'.
        String[] lines = server.writeSign("[SOUP]");
        assertEquals("§6[§lSoup]", lines[0]);
        assertEquals(35, click(Action.RIGHT_CLICK_BLOCK, new Sign(lines)));
        assertEquals(Collections.singletonList("§aFull up"), player.getMessages());
    }
}
