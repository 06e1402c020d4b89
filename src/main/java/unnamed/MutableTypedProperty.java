/*
 * Property whose setter is held in setterLazy, built at construction around a SwitchingSupplier
 * given this property. getSetter reads it through p() and casts it to PropertySetter. A
 * PropertySetter's three-argument invoke fetches the setter from its property the same way and
 * forwards the arguments to call.
 */
package unnamed;

public final class MutableTypedProperty<D, E, V> extends ChainedProvider<D, E, V> implements MutableProperty {
    public MutableTypedProperty(DeclarationContainer container, PropertyDescriptor2 descriptor) {
        super(container, descriptor);

        SwitchingSupplier supplier = new SwitchingSupplier(this);
        this.setterLazy = new ak2.b<>(supplier);
    }

    @Override
    public MutableProperty.a getSetter() {
        Object setter = this.setterLazy.p();
        return (PropertySetter) setter;
    }

    public final ak2.b<PropertySetter<D, E, V>> setterLazy;

    /**
     * Reports the enclosing property as both its property and its owner.
     */
    public static final class PropertySetter<D, E, V> extends CallableImpl.CallableMemberImpl<V> implements Invokable {
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            Object setter = this.property.setterLazy.p();
            ((MutableTypedProperty.PropertySetter) setter).call(p1, p2, p3);
            return ub3.a;
        }

        @Override
        public CallableImpl getProperty() {
            return this.property;
        }

        @Override
        public PropertyOwner getOwner() {
            return this.property;
        }

        public PropertySetter(MutableTypedProperty<D, E, V> property) {
            super();
            this.property = property;
        }

        public final MutableTypedProperty<D, E, V> property;
    }
}
