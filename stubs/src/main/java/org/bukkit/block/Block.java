// Stand-in for Bukkit's Block: a block with its state.
package org.bukkit.block;

public class Block {
    private final Object state;

    /**
     * Any object can be the state, where Bukkit's getState returns a BlockState.
     */
    public Block(Object state) {
        this.state = state;
    }

    public Object getState() {
        return state;
    }
}
