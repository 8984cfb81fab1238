/*
 * Toggles sign-edit mode for the player running the command. Console senders and players without
 * signeditor.edit get a message and a false return. Otherwise the player's name is looked up in
 * the shared edit-user list and a toggle event for the opposite state is fired. Unless a listener
 * cancels that event, the name is added or removed and a confirmation is sent. Being in that list
 * is what makes right-clicking a sign open the editor menu.
 */
package de.evvito.spigotorg.signeditor.cmds;

import de.evvito.spigotorg.signeditor.api.SignEditorToggleModeEvent;
import de.evvito.spigotorg.signeditor.api.ToggleType;
import de.evvito.spigotorg.signeditor.main.SignEditor;
import de.evvito.spigotorg.signeditor.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_signeditor implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(Messages.PREFIX.getMessage()+Messages.USERINCONSOLE.getMessage());
            return false;
        }
        Player p = (Player)sender;
        if(!p.hasPermission("signeditor.edit")) {
            p.sendMessage(Messages.PREFIX.getMessage()+Messages.NOPERMS.getMessage());
            return false;
        }
        // A name missing from the list means the mode is off, so this branch turns it on.
        if(!SignEditor.getEditUsers().contains(p.getName())) {
            SignEditorToggleModeEvent e = new SignEditorToggleModeEvent(p, ToggleType.ON);
            Bukkit.getPluginManager().callEvent(e);
            // A cancelled toggle returns false with no message and leaves the list unchanged.
            if(e.isCancelled()) {
                return false;
            }
            SignEditor.getEditUsers().add(p.getName());
            p.sendMessage(Messages.PREFIX.getMessage()+Messages.EDITMODEON.getMessage());
        } else {
            SignEditorToggleModeEvent e = new SignEditorToggleModeEvent(p, ToggleType.OFF);
            Bukkit.getPluginManager().callEvent(e);
            if(e.isCancelled()) {
                return false;
            }
            SignEditor.getEditUsers().remove(p.getName());
            p.sendMessage(Messages.PREFIX.getMessage()+Messages.EDITMODEOFF.getMessage());
        }
        return true;
    }
}
