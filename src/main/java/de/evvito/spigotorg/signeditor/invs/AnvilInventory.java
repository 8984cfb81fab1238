package de.evvito.spigotorg.signeditor.invs;

import de.evvito.spigotorg.signeditor.api.SignEditorEditLineEvent;
import de.evvito.spigotorg.signeditor.main.SignEditor;
import de.evvito.spigotorg.signeditor.utils.Messages;

import net.md_5.bungee.api.ChatColor;
import net.wesjd.anvilgui.AnvilGUI;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

/*
 * There you can open the Anvil Inventory to type the text of a line
 */
public class AnvilInventory {
    
    /**
     * The anvil starts with the line's text, with § turned into & so colour codes can be edited as
     * plain text. An empty line starts as "-".
     */
    public static void openSignEdit(Player player, String[] lines, int line) {
        new AnvilGUI(SignEditor.pl, player, lines[line].replaceAll("§", "&").equalsIgnoreCase("") ? "-" : lines[line].replaceAll("§", "&"), (p, reply) -> {
            // The old text comes from the cache taken at the click, not from the sign as it is
            // now.
            SignEditorEditLineEvent e = new SignEditorEditLineEvent(player, line, reply,
                    SignEditor.lastsignlines.get(player.getName())[line],
                    SignEditor.lastsignlocs.get(player.getName()));
            Bukkit.getPluginManager().callEvent(e);
            if(e.isCancelled()) return null;
            // The sign state is read again from the cached location when the text is submitted; a
            // block that is no longer a sign closes the anvil unchanged.
            if (!(SignEditor.lastsignlocs.get(player.getName()).getBlock().getState() instanceof Sign)) return null;
            Sign s = (Sign) SignEditor.lastsignlocs.get(player.getName()).getBlock().getState();
            s.setLine(e.getLine(), player.hasPermission("signeditor.color") ? ChatColor.translateAlternateColorCodes('&', e.getNewLineText()) : e.getNewLineText());
            s.update();
            // Players see line numbers from 1, so index 0 is reported as line 1.
            player.sendMessage(Messages.PREFIX.getMessage()+Messages.EDITLINE.getMessage().replaceAll("%line%", ""+(e.getLine()+1)));
            return null;
        });
    }
}
