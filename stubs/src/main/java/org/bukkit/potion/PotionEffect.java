// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	@Override
	public String toString() {
		return type + " " + duration + " ticks level " + amplifier + (ambient ? " ambient" : "");
	}
}
