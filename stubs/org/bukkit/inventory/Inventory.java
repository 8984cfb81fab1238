// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.inventory;

public class Inventory {
    final ItemStack[] items;
    final String name;

    public Inventory(int size, String name) {
        items = new ItemStack[size];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
