/*
 * A single mutable boolean flag that starts false and is read and written directly.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;
}
