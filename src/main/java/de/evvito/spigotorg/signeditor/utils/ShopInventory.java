/*
 * Builds a clickable menu for a single player, matched by UUID string and by inventory title
 * ignoring case, where each slot may hold a Runnable. The constructor registers the object as a
 * listener at once. invClick cancels that player's clicks and runs the slot's action. invClose or
 * close unregisters the listener and nulls the action map, after which remove, setItem and addItem
 * must not be called.
 */
package de.evvito.spigotorg.signeditor.utils;

import de.evvito.spigotorg.signeditor.main.SignEditor;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ShopInventory implements Listener {

	Inventory inv;
	String invname;
	/**
	 * Keyed by slot number; a null action leaves the slot clickable-but-inert, since invClick
	 * checks for null.
	 */
	HashMap<Integer, Runnable> clicks = new HashMap<Integer, Runnable>();
	String uuid;

	int fillcount;

	public ShopInventory(int size, String name, String uuid) {
		inv = Bukkit.createInventory(null, size, name);
		this.invname = name;
		this.uuid = uuid;
		Bukkit.getPluginManager().registerEvents(this, SignEditor.pl);
	}

	public void remove(int slot) {
		inv.setItem(slot, null);
		clicks.remove(slot);
	}

	public int getFillCount() {
		return fillcount;
	}

	public void editLore(int slot, List<String> lore) {
		inv.setItem(slot, ItemAPI.editItem(inv.getItem(slot),
				inv.getItem(slot).getItemMeta().getDisplayName(), lore));
	}

	public int getSize() {
		return inv.getSize();
	}

	public int getFreeSlotSize() {
		int count = 0;
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) == null) {
				count++;
			}
		}
		return count;
	}

	public void fill(ItemStack is) {
		for (int i = 0; i < inv.getSize(); i++) {
			inv.setItem(i, is);
		}
	}

	/**
	 * Fills only the left and right columns: a 27-slot menu has 3 rows, so slots 0, 8, 9, 17, 18
	 * and 26 get the item and fillcount rises by 6. These slots get no action.
	 */
	public void fill2(ItemStack is) {
		for (int i = 0; i < inv.getSize() / 9; i++) {
			inv.setItem(i * 9, is);
			inv.setItem(i * 9 + 8, is);
			fillcount += 2;
		}
	}

	public void setItem(int s, ItemStack is, Runnable action) {
		if (is.hasItemMeta() && is.getItemMeta() != null) {
			ItemMeta m = is.getItemMeta();
			// Adding every ItemFlag hides those tooltip details, and it changes the caller's
			// ItemStack as well.
			for (ItemFlag f : ItemFlag.values()) {
				m.addItemFlags(f);
			}
			is.setItemMeta(m);
		}
		inv.setItem(s, is);
		clicks.put(s, action);
	}

	/**
	 * Uses the lowest empty slot; when even the last slot is occupied the menu is full and nothing
	 * is added.
	 */
	public void addItem(ItemStack is, Runnable action) {
		int slot = 0;
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) == null) {
				slot = i;
				break;
			} else {
				if (i == inv.getSize() - 1) {
					return;
				}
			}

		}
		inv.setItem(slot, is);
		clicks.put(slot, action);
	}

	public void open(Player p) {
		p.openInventory(inv);
	}

	boolean runclose = true;

	/**
	 * Opening over this menu fires a close event for it, so runclose is cleared around the call to
	 * stop invClose from tearing the menu down.
	 */
	public void reopen(Player p) {
		runclose = false;
		open(p);
		runclose = true;
	}

	public ItemStack getItem(int i) {
		return inv.getItem(i);
	}

	@EventHandler
	public void invClick(InventoryClickEvent e) {
		if (e.getView().getTitle() == null) {
			return;
		}
		if (!e.getView().getTitle().equalsIgnoreCase(invname)) {
			return;
		}

		if (e.getWhoClicked().getUniqueId().toString()
				.equalsIgnoreCase(uuid)) {

			e.setCancelled(true);

			if (clicks.get(e.getRawSlot()) != null) {
				clicks.get(e.getRawSlot()).run();
			}
		}
	}

	@EventHandler
	public void invClose(InventoryCloseEvent e) {
		if (!e.getView().getTitle().equalsIgnoreCase(invname)) {
			return;
		}

		if (e.getPlayer().getUniqueId().toString()
				.equalsIgnoreCase(uuid) && runclose) {
			HandlerList.unregisterAll(this);
			clicks.clear();
			clicks = null;
		}
	}
	
	public void close(){
		
		HandlerList.unregisterAll(this);
		clicks.clear();
		clicks = null;
		
	}

}
