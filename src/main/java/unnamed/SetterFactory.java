/*
 * Provider whose getF builds a new PropertySetter for the owning MutablePropertyImpl on every
 * call.
 */
package unnamed;

public final class SetterFactory extends ArityFunction implements Provider {
    public SetterFactory(MutablePropertyImpl owner2) {
        super(0);
        this.owner = owner2;
    }

    @Override
    public Object getF() {
        return new MutablePropertyImpl.PropertySetter<>(this.owner);
    }

    public final MutablePropertyImpl owner;
}
