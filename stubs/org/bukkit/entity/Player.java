// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** A player on the stand-in server: prints what it is sent as [NAME] message. */
public class Player implements HumanEntity, CommandSender {
    final String name;
    final boolean op;
    final Collection<String> permissions;
    final PrintStream out;
    InventoryView view;

    public Player(String name, boolean op, Collection<String> permissions, PrintStream out) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    /** The offline-mode UUID. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean isOp() {
        return op;
    }

    /** Undeclared permissions default to op. */
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    public void openInventory(Inventory inventory) {
        closeInventory();
        view = new InventoryView(inventory, this);
    }

    public void closeInventory() {
        InventoryView old = view;
        view = null;
        if (old != null) {
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(old));
        }
    }
}
