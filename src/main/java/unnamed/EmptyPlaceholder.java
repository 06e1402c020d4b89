/*
 * Shared singleton subclass of NullableBase, built by passing null to its constructor.
 */
package unnamed;

public final class EmptyPlaceholder extends NullableBase {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    public EmptyPlaceholder()
    {
        super(null);
    }
}
