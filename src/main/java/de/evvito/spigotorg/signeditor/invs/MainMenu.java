/*
 * Builds the nine-slot editor menu for the sign the player last right-clicked. Slots 2 to 5 show
 * that sign's four cached lines, with "-" for an empty one. Clicking one fires an open-anvil event
 * and, unless it is cancelled, opens the anvil prompt for that line; slot 6 closes the menu. It
 * reads the player's entry in lastsignlines, so the sign-click listener must store that entry
 * first.
 */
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

public class MainMenu {
    
    public static void invnew(Player p) {
        ShopInventory si = new ShopInventory(9, "§6§lSign-Editor", p.getUniqueId().toString());
        si.fill(ItemAPI.create(Material.GRAY_STAINED_GLASS_PANE, 1, "§e", 7, null));
        
        for(int i = 0; i < 4; i++) {
            // Copied into an effectively final local so each click callback keeps its own index.
            int lineIndex = i;
            si.setItem(2+i, ItemAPI.create(Material.OAK_SIGN, 1, Messages.CHANGELINEX.getMessage().replaceAll("%line%", i+1+""), 0, Arrays.asList(
                    "", Messages.CURRENTTEXT.getMessage(), "§7"+(!SignEditor.lastsignlines.get(p.getName())[i].equalsIgnoreCase("") ? SignEditor.lastsignlines.get(p.getName())[i] : "-")
            )), () -> {
                SignEditorOpenAnvilEvent ee = new SignEditorOpenAnvilEvent(p, lineIndex + 1, SignEditor.lastsignlines.get(p.getName())[lineIndex]);
                Bukkit.getPluginManager().callEvent(ee);
                if (ee.isCancelled()) return;
                AnvilInventory.openSignEdit(p, SignEditor.lastsignlines.get(p.getName()), lineIndex);
            });
        }
        si.setItem(6, ItemAPI.create(Material.BARRIER, 1, Messages.EXIT.getMessage(), 0, null), ()->{
            p.closeInventory();
        });
        si.open(p);
    }
    
}
