// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.block;

public class Sign extends BlockState {
    final String[] lines;

    Sign(Block block) {
        super(block);
        lines = block.lines.clone();
    }

    public String[] getLines() {
        return lines;
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    /** Writes the snapshot back to the block. */
    public boolean update() {
        block.lines = lines.clone();
        return true;
    }
}
