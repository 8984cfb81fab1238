// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A click on a raw slot of the view: the top inventory's slots, then the player's own 36 (empty here). */
public class InventoryClickEvent extends InventoryEvent {
    final int slot;
    boolean cancelled;

    public InventoryClickEvent(InventoryView view, int slot) {
        super(view);
        this.slot = slot;
    }

    public HumanEntity getWhoClicked() {
        return view.getPlayer();
    }

    /** The slot within the clicked inventory: the player's own has its main slots 9-35, then the hotbar 0-8. */
    public int getSlot() {
        int top = getInventory().getSize();
        return slot < top ? slot : (slot - top + 9) % 36;
    }

    public int getRawSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return slot < getInventory().getSize() ? getInventory().getItem(slot) : null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
