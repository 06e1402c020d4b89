/*
 * Returns the same ValueHolder2 given to the constructor on every invoke call, computing nothing.
 */
package unnamed;

public final class ConstantValueProvider extends FunctionBase implements Provider {
    @Override
    public final Object invoke() {
        return this.value;
    }

    public ConstantValueProvider(ValueHolder2 value) {
        super(0);
        this.value = value;
    }

    public final ValueHolder2 value;
}
