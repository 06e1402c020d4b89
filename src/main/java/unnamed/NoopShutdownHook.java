/*
 * A shared ShutdownHook that always reports itself available and whose shutdown does nothing.
 */
package unnamed;

public final class NoopShutdownHook implements ShutdownHook {

    public static final NoopShutdownHook INSTANCE = new NoopShutdownHook();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
