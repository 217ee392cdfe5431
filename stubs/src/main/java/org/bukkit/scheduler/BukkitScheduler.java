// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	/** For each task: the tick it runs next and its period. */
	private final List<long[]> times = new ArrayList<>();
	private long now;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] { now + delay, Math.max(1, period) });
		return tasks.size();
	}

	/** Advances the clock by one tick (20 a second) and runs the tasks that are due. */
	public void tick() {
		now++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] t = times.get(i);
			if (now >= t[0]) {
				t[0] += t[1];
				tasks.get(i).run();
			}
		}
	}
}
