package unnamed;

/**
 * String concatenation helper shared by the binding mapper's error messages.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
