// Stand-in for Bukkit's scheduler: a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.*;

public class BukkitScheduler {
    public void runTaskLater(Object plugin, Runnable task, long ticks) { CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task); }
}
