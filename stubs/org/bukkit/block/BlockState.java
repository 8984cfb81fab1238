// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.block;

public class BlockState {
    final Block block;

    BlockState(Block block) {
        this.block = block;
    }
}
