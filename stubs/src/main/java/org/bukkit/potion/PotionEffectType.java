// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.potion;

import java.util.Map;

public class PotionEffectType {
	private static final Map<Integer, String> NAMES = Map.of(1, "SPEED", 10, "REGENERATION", 11, "DAMAGE_RESISTANCE", 22, "ABSORPTION");
	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public static PotionEffectType getById(int id) {
		return NAMES.containsKey(id) ? new PotionEffectType(NAMES.get(id)) : null;
	}

	@Override
	public String toString() {
		return name;
	}
}
