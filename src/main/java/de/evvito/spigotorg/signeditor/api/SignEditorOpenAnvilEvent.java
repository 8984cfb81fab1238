/*
 * Announces that a player chose a sign line in the menu, before the anvil prompt opens. The menu
 * fires it and opens nothing if a listener cancels it; the line number it receives is one-based,
 * and nothing here changes it.
 */
package de.evvito.spigotorg.signeditor.api;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SignEditorOpenAnvilEvent extends Event {

    static HandlerList list = new HandlerList();
    Player p;
    int line;
    String text;
    /**
     * The menu reads this flag after firing; nothing else acts on it.
     */
    boolean cancelled;

    @Override
    public HandlerList getHandlers() {
        return list;
    }

    public static HandlerList getHandlerList() {
        return list;
    }

    public SignEditorOpenAnvilEvent(Player p, int line, String lineText) {
        this.p = p;
        this.line = line;
        text = lineText;
    }

    public Player getPlayer() {
        return p;
    }

    public int getLine() {
        return line;
    }

    public String getLineText() {
        return text;
    }

    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
