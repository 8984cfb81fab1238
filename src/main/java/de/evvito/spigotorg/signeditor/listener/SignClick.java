/*
 * Opens the editor menu when a player in edit mode right-clicks any block whose material name
 * contains SIGN. It first fires an open-menu event that listeners may cancel. If that goes
 * through, it cancels the interaction and caches the sign's lines and location under the player's
 * name, which the menu and the anvil prompt read later.
 */
package de.evvito.spigotorg.signeditor.listener;

import de.evvito.spigotorg.signeditor.api.SignEditorOpenMainMenuEvent;
import de.evvito.spigotorg.signeditor.invs.MainMenu;
import de.evvito.spigotorg.signeditor.main.SignEditor;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClick implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getClickedBlock() == null) return;
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if(!SignEditor.getEditUsers().contains(e.getPlayer().getName())) return;
		if(!e.getClickedBlock().getType().toString().contains("SIGN")) return;
		SignEditorOpenMainMenuEvent ee = new SignEditorOpenMainMenuEvent(e.getPlayer());
		Bukkit.getPluginManager().callEvent(ee);
		if(ee.isCancelled()) return;
		// Cancelling the interaction stops the block's normal right-click use.
		e.setCancelled(true);
		SignEditor.lastsignlines.put(e.getPlayer().getName(), ((Sign) e.getClickedBlock().getState()).getLines());
		SignEditor.lastsignlocs.put(e.getPlayer().getName(), e.getClickedBlock().getLocation());
		MainMenu.invnew(e.getPlayer());
	}

}
