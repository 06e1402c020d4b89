/*
 * Holds an optional timeout and time zone, both null at declaration, with one shared EMPTY
 * instance.
 */
package unnamed;

import java.util.TimeZone;

public class TimeoutConfig {
    public static final TimeoutConfig EMPTY = new TimeoutConfig(null, null);
    public final Long timeout = null;
    public final TimeZone timeZone = null;

    public TimeoutConfig(Long l, TimeZone timeZone) {
    }
}
