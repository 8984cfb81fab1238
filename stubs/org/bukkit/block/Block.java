// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    final Location location;
    final Material type;
    String[] lines;

    public Block(Location location, Material type, String[] lines) {
        this.location = location;
        this.type = type;
        this.lines = lines;
    }

    public Material getType() {
        return type;
    }

    public Location getLocation() {
        return location;
    }

    /** A snapshot: a Sign with four lines for a block whose material name contains SIGN. */
    public BlockState getState() {
        return type.name().contains("SIGN") ? new Sign(this) : new BlockState(this);
    }
}
