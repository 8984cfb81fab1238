/*
 * Handles clicks in the sign-editor menu. Clicks on empty slots or items without meta pass
 * through, and every other click in the menu is cancelled so items stay put. A sign item fires a
 * cancellable event for the chosen line, then opens the anvil editor on the player's stored sign
 * lines, while a barrier closes the menu.
 */
package de.evvito.spigotorg.signeditor.listener;

import de.evvito.spigotorg.signeditor.api.SignEditorOpenAnvilEvent;
import de.evvito.spigotorg.signeditor.invs.AnvilInventory;
import de.evvito.spigotorg.signeditor.main.SignEditor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClick implements Listener {
	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		if (e.getCurrentItem() == null) {
			return;
		}
		// Items without meta are skipped, since the line number is read from the display name.
		if (!e.getCurrentItem().hasItemMeta()) {
			return;
		}
		if (e.getInventory().getName().equalsIgnoreCase("§6§lSign-Editor")) {
			e.setCancelled(true);
			if (e.getCurrentItem().getType().equals(Material.SIGN)) {
				Integer line = Integer.parseInt(e.getCurrentItem().getItemMeta().getDisplayName().replaceAll("§aChange line ", ""));
				SignEditorOpenAnvilEvent ee = new SignEditorOpenAnvilEvent((Player) e.getWhoClicked(), line, SignEditor.lastsignlines.get(e.getWhoClicked().getName())[line-1]);
				Bukkit.getPluginManager().callEvent(ee);
				// A listener cancelling the event stops the anvil from opening.
				if (ee.isCancelled()) {
					return;
				}
				AnvilInventory.openSignEdit((Player) e.getWhoClicked(), SignEditor.lastsignlines.get(e.getWhoClicked().getName()), line-1);
			} else if (e.getCurrentItem().getType().equals(Material.BARRIER)) {
				e.getWhoClicked().closeInventory();
			}
		}
	}
}
