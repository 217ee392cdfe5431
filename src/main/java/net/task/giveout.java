/*
 * Every inf.timegive seconds, starting one period after construction, adds main.apple inf.number
 * times to each online player and then broadcasts inf.automessage.
 */
package net.task;

import net.main;
import net.vallarel.inf;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class giveout implements Runnable {

	public giveout(main plg) {
		// inf.timegive is in seconds, the scheduler counts 20 ticks a second
		plg.getServer().getScheduler().scheduleSyncRepeatingTask(plg, this, inf.timegive * 20L, inf.timegive * 20L);
	}

	public void run() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			for (int i = 0; i < inf.number; i++) {
				p.getInventory().addItem(main.apple);
			}
		}
		Bukkit.broadcastMessage(inf.automessage);
	}
}
