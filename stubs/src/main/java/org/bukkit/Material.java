// Stand-in for Bukkit's Material: only the item the plug-ins hand out.
package org.bukkit;

public enum Material {
    /**
     * Only one constant, where Bukkit's Material lists every block and item.
     */
    MUSHROOM_SOUP
}
