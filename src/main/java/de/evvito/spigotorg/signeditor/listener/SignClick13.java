/*
 * Handles right-clicks on sign blocks by players in the edit-user list: it fires a cancellable
 * main-menu event, and unless a listener cancels it, it cancels the click, stores the sign's lines
 * and location by player name, then opens the editor menu.
 */
package de.evvito.spigotorg.signeditor.listener;

import de.evvito.spigotorg.signeditor.api.SignEditorOpenMainMenuEvent;
import de.evvito.spigotorg.signeditor.invs.MainMenu13;
import de.evvito.spigotorg.signeditor.main.SignEditor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClick13 implements Listener {
    	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getClickedBlock() == null) {
			return;
		}
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		if(!SignEditor.getEditUsers().contains(e.getPlayer().getName())) {
			return;
		}
		// Only WALL_SIGN and SIGN pass; other sign types such as OAK_SIGN are ignored.
		if(!e.getClickedBlock().getType().equals(Material.WALL_SIGN) && !e.getClickedBlock().getType().equals(Material.SIGN)) {
			return;
		}
		
		SignEditorOpenMainMenuEvent ee = new SignEditorOpenMainMenuEvent(e.getPlayer());
		
	    Bukkit.getPluginManager().callEvent(ee);
	    
	    // A cancelled event leaves the click itself uncancelled and stores nothing.
	    if (ee.isCancelled()) return;
		
		e.setCancelled(true);
		// This must run before the menu opens, since MainMenu13.invnew reads this player's entry
		// to label each line button.
		SignEditor.lastsignlines.put(e.getPlayer().getName(), ((Sign) e.getClickedBlock().getState()).getLines());
		
		SignEditor.lastsignlocs.put(e.getPlayer().getName(), e.getClickedBlock().getLocation());

		
		MainMenu13.invnew(e.getPlayer());
	}

}
