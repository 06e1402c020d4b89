/*
 * Appends three strings to the given builder and returns the builder's whole contents, including
 * any text it already held.
 */
package unnamed;

public final class TextJoiner {
    public static String appendAll(StringBuilder builder, String text1, String text2, String text3) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        return builder.toString();
    }
}
