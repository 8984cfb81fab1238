package de.evvito.spigotorg.signeditor.invs;

import de.evvito.spigotorg.signeditor.api.SignEditorOpenAnvilEvent;
import de.evvito.spigotorg.signeditor.main.SignEditor;
import de.evvito.spigotorg.signeditor.utils.ItemAPI;
import de.evvito.spigotorg.signeditor.utils.Messages;
import de.evvito.spigotorg.signeditor.utils.ShopInventory;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class MainMenu13 {

	public static void invnew(Player p) {
		// One row of nine slots: line buttons fill slots 2 to 5 and the exit button slot 6, so the
		// menu stays within this size.
		ShopInventory si = new ShopInventory(9, "§6§lSign-Editor", p.getUniqueId().toString());
		
		si.fill2(ItemAPI.create(Material.GRAY_STAINED_GLASS_PANE, 1, "§e", 0, null));
		
		// One button per sign line to change its text
		for (int i = 0; i < 4; i++) {
			// Because the variable i isn't final or effectively final, it can't be used inside lambda expressions
			final int lineIndex = i;
			// Line i goes in slot 2+i, so lines 0 to 3 use slots 2 to 5. Needs a lastsignlines
			// entry for this player, which SignClick13 stores before opening. An empty line shows
			// as "-".
			si.setItem(2+i, ItemAPI.create(Material.SIGN, 1, Messages.CHANGELINEX.getMessage().replaceAll("%line%", (i + 1) + ""), 0, Arrays
                    .asList("", Messages.CURRENTTEXT.getMessage(), "§7" + (!SignEditor.lastsignlines.get(p.getName())[i]
                            .equalsIgnoreCase("") ? SignEditor.lastsignlines.get(p.getName())[i] : "-"))), 
			() -> {
				
				// Listeners get the line number counted from 1, while the array index counts from
				// 0.
				SignEditorOpenAnvilEvent ee = new SignEditorOpenAnvilEvent(p, lineIndex + 1, SignEditor.lastsignlines.get(p.getName())[lineIndex]);
	            
	            Bukkit.getPluginManager().callEvent(ee);
	            if (ee.isCancelled()) return; // If the event is cancelled, it prevents this from being executed.
	            
	            // The lines are read when the button is clicked, not when the menu was built.
	            AnvilInventory.openSignEdit(p, SignEditor.lastsignlines.get(p.getName()), lineIndex);
			}
			);
		}
		
		// The button to quit the Editor
		si.setItem(6, ItemAPI.create(Material.BARRIER, 1, Messages.EXIT.getMessage(), 0, null), () -> {
			p.closeInventory();
		});
		
		si.open(p);
	}
	
}
