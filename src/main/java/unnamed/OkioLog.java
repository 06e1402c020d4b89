/*
 * Shared java.util.logging Logger named "okio.Okio", created at class initialization.
 */
package unnamed;

import java.util.logging.Logger;

public final class OkioLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
