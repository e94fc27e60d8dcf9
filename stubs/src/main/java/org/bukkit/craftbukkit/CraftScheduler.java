// Stand-in for the Spigot 1.8.8 server (not real CraftBukkit): runs delayed tasks in tick order; time moves only when told.
package org.bukkit.craftbukkit;

import java.util.PriorityQueue;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftScheduler implements BukkitScheduler {
	private static class Task {
		final long due;
		final int id;
		final Runnable runnable;

		Task(long due, int id, Runnable runnable) {
			this.due = due;
			this.id = id;
			this.runnable = runnable;
		}
	}

	private final PriorityQueue<Task> queue = new PriorityQueue<Task>((a, b) -> a.due != b.due ? Long.compare(a.due, b.due) : a.id - b.id);
	private long currentTick;
	private int nextId;

	/** The task runs delay ticks from now (at least one), after the tasks due before it or scheduled earlier. */
	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		queue.add(new Task(currentTick + Math.max(1, delay), ++nextId, task));
		return nextId;
	}

	/** Lets the server run this many ticks. */
	public void tick(long ticks) {
		for (long end = currentTick + ticks; currentTick < end;) {
			currentTick++;
			while (!queue.isEmpty() && queue.peek().due <= currentTick) {
				try {
					queue.poll().runnable.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
