/*
 * Annotation type holding the SignStyle choices DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public @interface SignedNumberFormat {
    public static enum SignStyle {
        DEFAULT,
        SIGNED,
        FIXED;
    }
}
