/*
 * A Lazy2 whose value is already known when it is built: getValue returns it unchanged, and
 * toString prints it, or null.
 */
package unnamed;

import java.io.Serializable;

public final class InitializedValue<T> implements Lazy2<T>, Serializable {

    public final T value;

    public InitializedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

}
