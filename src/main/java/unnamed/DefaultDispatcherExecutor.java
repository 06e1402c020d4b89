/*
 * Runs Runnable blocks on a by scheduler built from pool sizes, a keep-alive time and a name. T0
 * and U0 differ only in the flag and mode they pass to by.p. Both hand a block that the scheduler
 * rejects to f10.h.e1 instead.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public class DefaultDispatcherExecutor extends ig0 {
    public final int corePoolSize;

    public final String schedulerName;

    public final long idleWorkerKeepAliveNs;

    public by scheduler;

    @Override
    public void T0(ux context, Runnable block) {
        try {
            by.p(scheduler, block, null, false, 6);
        } catch (RejectedExecutionException e) {
            // A rejected block is passed to f10.h.e1 rather than dropped.
            f10.h.e1(block);
        }

    }

    @Override
    public void U0(ux context, Runnable block) {
        try {
            by.p(scheduler, block, null, true, 2);
        } catch (RejectedExecutionException e) {
            f10.h.e1(block);
        }

    }

    /**
     * Mask bits pick defaults: 1 for core size, 2 for max size, 4 for the name; without bit 4 the
     * given name is used.
     */
    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName, int mask) {
        // Example: mask 5 takes g33.b as the core size, keeps maxPoolSize as given, and names the
        // scheduler DefaultDispatcher.
        this.corePoolSize = (mask & 1) != 0 ? g33.b : corePoolSize;
        this.maxPoolSize = (mask & 2) != 0 ? g33.c : maxPoolSize;
        this.idleWorkerKeepAliveNs = g33.d;
        this.schedulerName = (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName;
        // Created last because it reads the resolved fields set above, not the raw arguments.
        this.scheduler = new by(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    public final int maxPoolSize;
}
