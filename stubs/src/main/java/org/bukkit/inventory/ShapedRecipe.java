// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new TreeMap<>();
	private String[] rows;

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	/**
	 * Unlike Bukkit, which validates row count and lengths, rows are stored unchecked.
	 */
	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material material) {
		ingredients.put(key, material);
		return this;
	}

	@Override
	public String toString() {
		return "shape " + Arrays.toString(rows) + " ingredients " + ingredients + " result " + result;
	}
}
