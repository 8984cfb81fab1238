package net.wesjd.anvilgui.version;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Used to support multiple versions of CraftBukkit by abstracting version
 * specific calls and methods
 *
 */
public interface VersionWrapper {
	
	/**
	 * Gets the next container ID.
	 *
	 * @param player the player
	 * @return the next container ID
	 */
	public int getNextContainerId(Player player);
	
	/**
	 * Handle the inventory close event.
	 *
	 * @param player the player
	 */
	public void handleInventoryCloseEvent(Player player);
	
	/**
	 * Send the packet to open the new inventory.
	 *
	 * @param player the player
	 * @param containerId the ID of the container
	 */
	public void sendPacketOpenWindow(Player player, int containerId);
	
	/**
	 * Send the packet to close the new inventory.
	 *
	 * @param player the player
	 * @param containerId the ID of the container
	 */
	public void sendPacketCloseWindow(Player player, int containerId);
	
	/**
	 * Set the players active container back to the default.
	 *
	 * @param player the player
	 */
	public void setActiveContainerDefault(Player player);
	
	/**
	 * Set the players active container to the one specified.
	 *
	 * @param player the player
	 * @param container the container object
	 */
	public void setActiveContainer(Player player, Object container);
	
	/**
	 * Add the player as a slot listener of the container.
	 *
	 * @param container the container object
	 * @param player the player
	 */
	public void addActiveContainerSlotListener(Object container, Player player);
	
	/**
	 * Converts the AnvilContainer object to a Bukkit Inventory.
	 * 
	 * @param container the AnvilContainer object
	 * @return the Bukkit Inventory
	 */
	public Inventory toBukkitInventory(Object container);
	
	/**
	 * Creates a new AnvilContainer object.
	 * 
	 * @param player the player
	 * @return the abstracted object
	 */
	public IAnvilContainer newContainerAnvil(Player player);
}
