/*
 * Lets listeners veto a player switching sign-edit mode on or off. The command fires it with the
 * direction it is about to apply, and if a listener cancels it, the player's membership in the
 * edit-user list stays as it was.
 */
package de.evvito.spigotorg.signeditor.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SignEditorToggleModeEvent extends Event {

    static HandlerList list = new HandlerList();
    Player p;
    boolean cancelled = false;
    ToggleType type;
    
    @Override
    public HandlerList getHandlers() {
        return list;
    }

    public static HandlerList getHandlerList() {
        return list;
    }

    public SignEditorToggleModeEvent(Player p, ToggleType type) {
        this.p = p;
        this.type = type;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Player getPlayer() {
        return p;
    }

    public ToggleType getToggleType() {
        return type;
    }
}
