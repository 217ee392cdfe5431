// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short damage;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	/**
	 * A null argument throws here, unlike Bukkit, which returns false.
	 */
	public boolean isSimilar(ItemStack other) {
		return type == other.type && damage == other.damage && Objects.equals(meta, other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, damage);
		copy.setItemMeta(meta);
		return copy;
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta == null ? "" : " " + meta);
	}
}
