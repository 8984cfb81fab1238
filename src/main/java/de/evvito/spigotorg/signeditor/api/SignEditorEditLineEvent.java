/*
 * Carries one submitted sign-line edit to listeners before the sign is written. The anvil handler
 * fires it and, unless it is cancelled, writes getNewLineText into the zero-based line getLine of
 * the sign at the cached location, so listeners can redirect or rewrite the edit through the
 * setters.
 */
package de.evvito.spigotorg.signeditor.api;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SignEditorEditLineEvent extends Event {

    /**
     * Bukkit finds this shared list through the static getHandlerList.
     */
    static HandlerList list = new HandlerList();
    Player p;
    int line;
    String oldline, newline;
    Location loc;
    boolean cancelled;

    @Override
    public HandlerList getHandlers() {
        return list;
    }

    public static HandlerList getHandlerList() {
        return list;
    }

    /**
     * New text comes before old text in the parameters.
     */
    public SignEditorEditLineEvent(Player p, int line, String newtext, String oldtext, Location loc) {
        this.p = p;
        this.line = line;
        newline = newtext;
        oldline = oldtext;
        this.loc = loc;
    }

    public Player getPlayer() {
        return p;
    }

    public int getLine() {
        return line;
    }

    public String getNewLineText() {
        return newline;
    }

    public String getOldLineText() {
        return oldline;
    }

    public Location getSignLocation() {
        return loc;
    }

    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setLine(int line) {
        this.line = line;
    }
    
    public void setNewLineText(String newtext) {
        this.newline = newtext;
    }
    
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
