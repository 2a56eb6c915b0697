// Stand-in for Bukkit's PlayerInventory: 36 storage slots; each added stack takes a free slot, as soup does not stack.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];

    /** Returns the items that found no free slot, by their index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = 0;
            while (slot < contents.length && contents[slot] != null) slot++;
            if (slot < contents.length) contents[slot] = items[i];
            else left.put(i, items[i]);
        }
        return left;
    }

    public ItemStack[] getContents() {
        return contents;
    }
}
