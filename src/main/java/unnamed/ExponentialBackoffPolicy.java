/*
 * Exponential backoff with jitter, in nanoseconds. Each nextDelay call returns the stored delay
 * shifted by a random ±20%, then multiplies the stored delay by 1.6, capped at two minutes.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ExponentialBackoffPolicy implements BackoffPolicy {
    public Random random = new Random();
    public long initialDelay = TimeUnit.SECONDS.toNanos(1);
    public long maxDelay = TimeUnit.MINUTES.toNanos(2);
    public double multiplier = 1.6d;
    public double jitter = 0.2d;
    /**
     * Declared after initialDelay, so it starts at one second.
     */
    public long currentDelay = this.initialDelay;

    // Returns the current delay with random jitter and grows the next one up to maxDelay.
    @Override
    public long nextDelay() {
        long delay = this.currentDelay;
        double current = delay;
        // For example, 1 s grows to 1.6 s, then 2.56 s, and so on until the 120 s cap.
        this.currentDelay = Math.min((long) (multiplier * current), maxDelay);
        double low = current * -jitter;
        double high = current * jitter;
        Preconditions.checkArgument(high >= low);
        // The offset falls in [low, high), so the first call returns between 0.8 and 1.2 seconds.
        return delay + ((long) (random.nextDouble() * (high - low) + low));
    }

    public final static class ExponentialBackoffFactory implements BackoffPolicy.BackoffFactory {
    }
}
