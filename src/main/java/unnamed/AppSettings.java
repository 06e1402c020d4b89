package unnamed;

/**
 * Process-wide flags. connected tells whether the device has a network connection: the
 * application seeds it from the ConnectivityManager at start, and the connection observer keeps it
 * current. It is read from any thread, hence volatile.
 */
public final class AppSettings {
    public static volatile boolean connected;

    /** Whether a user session is stored; UserPreferences keeps it current (seeded on construction, set by setToken). */
    public static volatile boolean isLoggedIn;

    /** Whether voice input can start: LanguageAccentSource sets it once speech models are loaded. */
    public static volatile boolean voiceEnabled;

    private AppSettings() {
    }
}
