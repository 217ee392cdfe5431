// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/** Adds copies, stacking onto an equal item already held. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			ItemStack held = items.stream().filter(item::isSimilar).findFirst().orElse(null);
			if (held == null)
				items.add(item.clone());
			else
				held.setAmount(held.getAmount() + item.getAmount());
		}
	}

	public List<ItemStack> getContents() {
		return items;
	}
}
