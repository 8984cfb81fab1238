/*
 * Builds and relabels item stacks: create makes a stack of the given material, amount and data
 * value and hands it to editItem, which sets the display name and, when given, the lore.
 */
package de.evvito.spigotorg.signeditor.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemAPI {

	public static ItemStack create(Material material, int amount, String name, int data, List<String> lore) {
		return editItem(new ItemStack(material, amount, (short) data), name, lore);
	}

	/**
	 * A null lore sets none.
	 */
	public static ItemStack editItem(ItemStack is, String name, List<String> lore) {
		ItemMeta m = is.getItemMeta();
		m.setDisplayName(name);
		if (lore != null) {
			m.setLore(lore);
		}
		is.setItemMeta(m);
		return is;
	}

}
