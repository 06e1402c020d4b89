/*
 * Mutable property built on PropertyImpl. Each instance owns a lazily produced setter, made by a
 * SetterFactory that points back at this property, and every write through set goes to that
 * setter's call method. The setter reports this property as both its owner and its property.
 */
package unnamed;

public final class MutablePropertyImpl<T, V> extends PropertyImpl<T, V> implements MutableProperty2<T, V> {
    public MutablePropertyImpl(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        Intrinsics.e(container, "container");
        Intrinsics.e(name, "name");
        Intrinsics.e(signature, "signature");
        // Both constructors must create this same factory-backed value, since getSetter and set
        // read the field without a null check.
        this.setter = new LazyValues.LazyValue<>(new SetterFactory(this));
    }

    @Override 
    public PropertySetter<T, V> getSetter(){
        Object value = setter.get();
        Intrinsics.d(value, "_setter()");
        return (PropertySetter<T, V>) value;
    }

    public final LazyValues.LazyValue<PropertySetter<T, V>> setter;

    @Override
    public void set(T t, V v){
      // Writes never touch a field directly; they route through the setter object, so set(t, v)
      // behaves exactly like getSetter().call(t, v).
      getSetter().call(t, v);
    }

    public static final class PropertySetter<T, V> extends CallableImpl.CallableMemberImpl<V> implements MutableProperty2.Setter {
        public PropertySetter(MutablePropertyImpl<T, V> property){
                super();
                Intrinsics.e(property, "property");
                this.property = property;
          }

        public final MutablePropertyImpl<T, V> property;

        @Override 
        public CallableImpl getOwner(){
            return this.property;
        }

        @Override 
        public Object invoke(Object obj, Object obj2){
                this.property.getSetter().call(obj, obj2);
                // Unit.INSTANCE is the result because a setter yields no value.
                return Unit.INSTANCE;
        }

        @Override 
        public PropertyOwner getProperty(){
                return this.property;
        }
  }

    /**
     * Descriptor-based constructor: only container is checked here, since there is no name or
     * signature to check.
     */
    public MutablePropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.e(container, "container");
        this.setter = new LazyValues.LazyValue<>(new SetterFactory(this));
    }
}
