/*
 * Abstract base that holds one value reference. Equality, hash and string form all come from
 * getValue(), and subclasses supply resolve against an oq1 module.
 */
package unnamed;

public abstract class ValueHolder<T> {
    public final T value;

    public ValueHolder(T _obj) {
        this.value = _obj;
    }

    public abstract jg1 resolve(oq1 module);

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity gives true at once. An obj that is not a ValueHolder is compared as if its
        // value were null.
        if (this != obj) {
            T value = getValue();
            ValueHolder other = obj instanceof ValueHolder ? (ValueHolder) obj : null;
            if (!r61.a(value, other != null ? other.getValue() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = getValue();
        // A null value hashes to 0.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null value instead of throwing.
        return String.valueOf(getValue());
    }
}
