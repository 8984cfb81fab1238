// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player has open: one inventory, titled with its name. */
public class InventoryView {
    final Inventory top;
    final HumanEntity player;

    public InventoryView(Inventory top, HumanEntity player) {
        this.top = top;
        this.player = player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public String getTitle() {
        return top.getName();
    }
}
