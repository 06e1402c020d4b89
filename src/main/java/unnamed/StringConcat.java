/*
 * Starts a StringBuilder that already holds the given pieces in order, so callers can keep
 * appending.
 */
package unnamed;

public final class StringConcat {
    public static StringBuilder concat(final String lAssetUri, final String lRelativeUri) {
        return new StringBuilder().append(lAssetUri).append(lRelativeUri);
    }

    /**
     * For example, "page ", 3 and " of" give a builder holding page 3 of.
     */
    public static StringBuilder concat(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }
}
