// Stand-in for the server internals that AnvilGUI reaches on a 1.14 server: the anvil is a plain
// three-slot inventory that the player's view shows, and no packets are sent.
package net.wesjd.anvilgui.version;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Wrapper1_14_R1 implements VersionWrapper {
    int containerId;

    public int getNextContainerId(Player player) {
        return ++containerId;
    }

    public void handleInventoryCloseEvent(Player player) {
        player.closeInventory();
    }

    public void sendPacketOpenWindow(Player player, int containerId) {
    }

    public void sendPacketCloseWindow(Player player, int containerId) {
    }

    public void setActiveContainerDefault(Player player) {
    }

    public void setActiveContainer(Player player, Object container) {
        player.openInventory(toBukkitInventory(container));
    }

    public void addActiveContainerSlotListener(Object container, Player player) {
    }

    public Inventory toBukkitInventory(Object container) {
        return (Inventory) container;
    }

    public IAnvilContainer newContainerAnvil(Player player) {
        return new AnvilContainer(getNextContainerId(player));
    }

    static class AnvilContainer extends Inventory implements IAnvilContainer {
        final int id;

        AnvilContainer(int id) {
            super(3, "Repair & Name");
            this.id = id;
        }

        public int getContainerId() {
            return id;
        }
    }
}
