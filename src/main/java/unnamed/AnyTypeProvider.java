/*
 * Returns, on each invoke call, the any-type descriptor from the built-ins of the wrapped
 * container's moduleDescriptor, looked up anew every call.
 */
package unnamed;

public final class AnyTypeProvider extends FunctionBase implements Provider {
    @Override
    public final Object invoke() {
        AnyTypeDescriptor anyType = this.moduleDescriptor.moduleDescriptor.getBuiltIns().getAnyType();
        return anyType;
    }

    public AnyTypeProvider(ModuleContainer moduleDescriptor) {
        super(0);
        this.moduleDescriptor = moduleDescriptor;
    }

    public final ModuleContainer moduleDescriptor;
}
