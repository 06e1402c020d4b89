package unnamed;

/**
 * Process-wide flags. connected tells whether the device has a network connection: the
 * application seeds it from the ConnectivityManager at start, and the connection observer keeps it
 * current. It is read from any thread, hence volatile.
 */
public final class AppSettings {
    public static volatile boolean connected;

    private AppSettings() {
    }
}
