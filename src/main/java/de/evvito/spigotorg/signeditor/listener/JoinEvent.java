package de.evvito.spigotorg.signeditor.listener;

import de.evvito.spigotorg.signeditor.main.SignEditor;
import de.evvito.spigotorg.signeditor.utils.Config;
import de.evvito.spigotorg.signeditor.utils.Messages;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Tells an op who joins whether a new version is out, unless the notification is switched off or
 * the update check failed.
 */
public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if(!p.isOp() || !Config.sendUpdateNotification || SignEditor.updaterError) return;
        if(SignEditor.updater.hasUpdate) {
            p.sendMessage(Messages.PREFIX.getMessage()+Messages.NEWVERSION.getMessage().replace("%newversion%", SignEditor.updater.getVersion()).replace("%url%", SignEditor.updater.getURL()));
        } else {
            p.sendMessage(Messages.PREFIX.getMessage()+Messages.UPTODATE.getMessage());
        }
    }
}
