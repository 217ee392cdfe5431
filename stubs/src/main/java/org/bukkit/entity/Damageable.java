// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.entity;

public interface Damageable {
	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);
}
