// Stand-in for Bukkit's Player: an inventory and the messages the player got.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        // The message is only recorded, where Bukkit sends it to the client.
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
