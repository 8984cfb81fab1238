/*
 * Shows one player an anvil through a version wrapper that reflection picks when the class
 * initializes. The constructor closes whatever the player had open, registers a listener and opens
 * the new container with its paper. The listener cancels every click inside this anvil and acts
 * only on the result slot. closeInventory marks the anvil closed, closes the window through the
 * wrapper and unregisters the listener, so the listener lives only as long as the anvil.
 */
package net.wesjd.anvilgui;

import java.util.function.BiFunction;

import net.wesjd.anvilgui.version.IAnvilContainer;
import net.wesjd.anvilgui.version.VersionWrapper;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * An anvil whose left slot holds a paper named with the given text. A click on the result slot
 * passes the result's name to the function: a null reply closes the anvil, any other reply becomes
 * the result's name.
 */
public class AnvilGUI {

    /**
     * The wrapper for the running server: Wrapper + the version part of the server's package.
     */
    private static final VersionWrapper WRAPPER;
    private static final int INPUT_LEFT = 0, OUTPUT = 2;

    static {
        // The fourth dot-separated part of the server class's package names the version: for
        // org.bukkit.craftbukkit.v1_14_R1 it is v1_14_R1, and dropping its first letter loads
        // Wrapper1_14_R1.
        String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        try {
            WRAPPER = (VersionWrapper) Class.forName(VersionWrapper.class.getPackage().getName() + ".Wrapper" + version.substring(1)).newInstance();
        } catch (ReflectiveOperationException e) {
            // Failing here fails class initialization, so every later use of AnvilGUI throws
            // NoClassDefFoundError.
            throw new IllegalStateException("Unsupported server version " + version, e);
        }
    }

    private final Player holder;
    private final BiFunction<Player, String, String> biFunction;
    private final Inventory inventory;
    private final int containerId;
    private boolean open = true;

    private final Listener listener = new Listener() {
        @EventHandler
        public void onInventoryClick(InventoryClickEvent e) {
            if (!e.getInventory().equals(inventory)) return;
            // Every click in the anvil is cancelled, including one on the paper, so no item can be
            // taken out.
            e.setCancelled(true);
            ItemStack clicked = inventory.getItem(OUTPUT);
            // Raw slot 2 is the result slot; clicks elsewhere, or on an empty result, stop here
            // after the cancel.
            if (e.getRawSlot() != OUTPUT || clicked == null) return;
            // A result without item meta is reported as an empty name.
            String reply = biFunction.apply((Player) e.getWhoClicked(), clicked.hasItemMeta() ? clicked.getItemMeta().getDisplayName() : "");
            if (reply == null) {
                closeInventory();
                return;
            }
            // The result item itself is renamed, so the anvil stays open and the next click passes
            // the new name.
            ItemMeta meta = clicked.getItemMeta();
            meta.setDisplayName(reply);
            clicked.setItemMeta(meta);
        }

        @EventHandler
        public void onInventoryClose(InventoryCloseEvent e) {
            if (open && e.getInventory().equals(inventory)) closeInventory();
        }
    };

    public AnvilGUI(Plugin plugin, Player holder, String insert, BiFunction<Player, String, String> biFunction) {
        this.holder = holder;
        this.biFunction = biFunction;
        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta meta = paper.getItemMeta();
        meta.setDisplayName(insert);
        paper.setItemMeta(meta);

        WRAPPER.handleInventoryCloseEvent(holder);
        WRAPPER.setActiveContainerDefault(holder);
        Bukkit.getPluginManager().registerEvents(listener, plugin);

        IAnvilContainer container = WRAPPER.newContainerAnvil(holder);
        inventory = WRAPPER.toBukkitInventory(container);
        inventory.setItem(INPUT_LEFT, paper);
        // The id is kept so closeInventory closes this same window.
        containerId = container.getContainerId();
        WRAPPER.sendPacketOpenWindow(holder, containerId);
        WRAPPER.setActiveContainer(holder, container);
        WRAPPER.addActiveContainerSlotListener(container, holder);
    }

    /**
     * Closes the anvil and removes its listener.
     */
    public void closeInventory() {
        // Cleared first, so a close event fired while closing is skipped by onInventoryClose
        // instead of calling this method again.
        open = false;
        WRAPPER.handleInventoryCloseEvent(holder);
        WRAPPER.setActiveContainerDefault(holder);
        WRAPPER.sendPacketCloseWindow(holder, containerId);
        HandlerList.unregisterAll(listener);
    }
}
