/*
 * Adapts a property reference to Accessor by passing get and set through PropertyReflection. set
 * always returns null after it writes the value.
 */
package unnamed;

public final class PropertyDelegate<T> implements Accessor<T> {
    public final PropertyReflection.PropertyReference<T> accessor;

    public PropertyDelegate(PropertyReflection.PropertyReference<T> accessor) {
        this.accessor = accessor;
    }

    @Override
    public T get() {
        return PropertyReflection.get(this.accessor);
    }

    @Override
    public T set(Object value) {
        PropertyReflection.set(this.accessor, value);
        return null;
    }
}
