/*
 * Holds the state of one ping, identified by pingId and timed with the given clock. It keeps
 * registered callbacks with their executors in insertion order, plus the start time, a completion
 * flag and any failure.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingTracker {
    public static final Logger logger = Logger.getLogger(PingTracker.class.getName());

    public final py2 clock;
    public final long pingId;
    public Map<pr.a, Executor> callbacks = new LinkedHashMap<>();
    public long startNanos;
    public boolean done;
    public Throwable failure;

    public PingTracker(long pingId, py2 clock) {
        super();
        this.pingId = pingId;
        this.clock = clock;
    }

    /**
     * Any Throwable from the executor, including a rejected task, is logged at SEVERE and
     * swallowed, so one failed dispatch does not propagate to the caller.
     */
    public static void executeSafely(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", t);
        }
    }
}
