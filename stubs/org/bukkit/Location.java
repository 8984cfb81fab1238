// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    public final int x, y, z;

    public Location(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Block getBlock() {
        return Bukkit.getServer().getBlockAt(x, y, z);
    }
}
