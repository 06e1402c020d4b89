/*
 * Static array helpers: an intersection that keeps the order of the first array, and shared
 * constants for an empty String array and the UTF-8 charset.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Each element of one is kept once it equals some element of other, so duplicates in one
     * repeat; a null element in one throws NullPointerException.
     */
    public static <T> T[] intersect(Class<T> componentType, T[] one, T[] other) {
        ArrayList tmp = new ArrayList();
        for (T op : one) {
            for (T otherOp : other) {
                if (op.equals(otherOp)) {
                    tmp.add(otherOp);
                    break;
                }
            }
        }
        return (T[]) tmp.toArray((Object[]) Array.newInstance(componentType, tmp.size()));
    }
}
