package net.wesjd.anvilgui.version;

/**
 * The abstraction of the AnvilContainer class
 *
 */
public interface IAnvilContainer {
	
	/**
	 * Get the container ID from the abstracted AnvilContainer class
	 * 
	 * @return the container ID
	 */
	public int getContainerId();

}
