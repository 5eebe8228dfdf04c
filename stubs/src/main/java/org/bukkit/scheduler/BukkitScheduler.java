// Stand-in for the Bukkit API (org.bukkit.scheduler.BukkitScheduler): tasks counted in ticks. The clock moves
// only when the stand-in server calls tick(); the tasks due at a tick run in the order they were scheduled.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        schedule(task, delay, 0);
    }

    // A delay below one tick runs at the next tick; a period of 0 runs once.
    Task schedule(Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    // Stand-in: one tick passes.
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        for (Task task : tasks) {
            if (task.nextRun <= currentTick) {
                due.add(task);
            }
        }
        for (Task task : due) {
            if (!task.cancelled) {
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    System.err.println("[server] A task threw " + e);
                    e.printStackTrace();
                }
                task.nextRun = currentTick + task.period;
                task.cancelled |= task.period <= 0;
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }

    static final class Task {
        private final Runnable runnable;
        private final long period;
        private long nextRun;
        boolean cancelled;

        private Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }
}
