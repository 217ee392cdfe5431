// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender, Damageable {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location = new Location();
	private double health = 20;
	private double maxHealth = 20;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		print(message);
	}

	private void print(String line) {
		Bukkit.getServer().print("[" + name + "] " + line);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		if (health <= 0)
			throw new IllegalArgumentException("Max health must be greater than 0");
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	/**
	 * Only prints the level; Bukkit sets the player's food level.
	 */
	public void setFoodLevel(int food) {
		print("food level " + food);
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location location, String sound, float volume, float pitch) {
		print("sound " + sound);
	}

	/**
	 * Only prints; Bukkit sets the player's invulnerability ticks.
	 */
	public void setNoDamageTicks(int ticks) {
		print("no damage for " + ticks + " ticks");
	}

	public boolean addPotionEffect(PotionEffect effect) {
		print("potion effect " + effect);
		return true;
	}
}
