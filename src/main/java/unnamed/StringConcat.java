package unnamed;

public final class StringConcat {
    /**
     * Returns the builder, not a String; null arguments append as "null".
     */
    public static StringBuilder concat(final String lAssetUri, final String lRelativeUri) {
        return new StringBuilder().append(lAssetUri).append(lRelativeUri);
    }
}
