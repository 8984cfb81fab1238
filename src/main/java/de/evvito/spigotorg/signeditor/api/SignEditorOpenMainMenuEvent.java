package de.evvito.spigotorg.signeditor.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a player in edit mode right-clicks a sign. Cancelling it keeps the menu closed.
 */
public class SignEditorOpenMainMenuEvent extends Event {

    static HandlerList list = new HandlerList();
    Player p;
    boolean cancelled;

    @Override
    public HandlerList getHandlers() {
        return list;
    }

    public static HandlerList getHandlerList() {
        return list;
    }

    public SignEditorOpenMainMenuEvent(Player p) {
        this.p = p;
    }

    public Player getPlayer() {
        return p;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
