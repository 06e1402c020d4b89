/*
 * Declares a readable and writable value plus an equality test for two values.
 */
package unnamed;

public interface EquatableValue<T> extends ValueHolder3<T>, ValueSource<T> {
    @Override
    T getValue();

    void setValue(T t);

    boolean isEqual(T first, T second);
}
