/*
 * Declares a single method that yields an iterator over T values.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterable<T> {
    Iterator<T> iterator();
}
