/*
 * Registry of named ng3 entries. clearAll marks each entry with b_3, closes every Closeable value
 * in its a_4 map while holding that map's lock, calls c(), and then empties the registry.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

public class CloseableCache {
    public final HashMap<String, ng3> entries = new HashMap<>();

    public final void clearAll() {
        for (ng3 cache : entries.values()) {
            cache.b_3 = true;
            // Entries with no a_4 map still get b_3 set, but they skip both the closing and the
            // call to c().
            if (cache.a_4 == null) continue;
            synchronized (cache.a_4) {
                for (Object value : cache.a_4.values()) {
                    if (!(value instanceof Closeable)) continue;
                    try {
                        ((Closeable) value).close();
                    } catch (IOException e) {
                        // An IOException is rethrown unchecked. That stops clearAll before the
                        // remaining entries and before entries.clear().
                        throw new RuntimeException(e);
                    }
                }
            }
            cache.c();
        }
        entries.clear();
    }
}
