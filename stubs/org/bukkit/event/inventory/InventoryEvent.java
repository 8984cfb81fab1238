// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {
    static HandlerList list = new HandlerList();
    final InventoryView view;

    InventoryEvent(InventoryView view) {
        this.view = view;
    }

    public InventoryView getView() {
        return view;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    @Override
    public HandlerList getHandlers() {
        return list;
    }
}
