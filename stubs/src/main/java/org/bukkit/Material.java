// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit;

public enum Material {
	APPLE(260), GOLD_INGOT(266), GOLDEN_APPLE(322);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
