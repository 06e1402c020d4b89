/*
 * Joins three strings in order; any null argument appears as the text null.
 */
package unnamed;

public final class Concat {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

}
