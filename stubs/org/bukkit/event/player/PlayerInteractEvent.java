// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Cancelling only stores a flag nothing reads, while Bukkit's cancel also denies block and item
 * use.
 */
public class PlayerInteractEvent extends PlayerEvent {
    final Action action;
    final Block clickedBlock;
    boolean cancelled;

    public PlayerInteractEvent(Player player, Action action, Block clickedBlock) {
        super(player);
        this.action = action;
        this.clickedBlock = clickedBlock;
    }

    public Action getAction() {
        return action;
    }

    public Block getClickedBlock() {
        return clickedBlock;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
