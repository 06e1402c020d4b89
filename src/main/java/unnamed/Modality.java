/*
 * Enumerates four modality values: FINAL, SEALED, OPEN and ABSTRACT, in that declaration order.
 */
package unnamed;

public enum Modality {
    FINAL, SEALED, OPEN, ABSTRACT;
}
