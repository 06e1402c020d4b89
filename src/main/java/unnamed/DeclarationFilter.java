/*
 * A one-argument predicate that accepts a FakeOverrideDescriptor only when its kind is DECLARATION
 * and the owner's filter accepts its containing declaration.
 */
package unnamed;

public final class DeclarationFilter extends LambdaBase implements UnaryFunction {
    public final ModuleContainer owner;

    public DeclarationFilter(ModuleContainer moduleContainer) {
        super(1);
        this.owner = moduleContainer;
    }

    @Override
    public Object invoke(Object obj) {
        FakeOverrideDescriptor fakeOverrideDescriptor = (FakeOverrideDescriptor) obj;
        // The && short-circuits, so the containing declaration is cast to AppConfig only for
        // DECLARATION kinds.
        return Boolean.valueOf(fakeOverrideDescriptor.getKind() == FakeOverrideDescriptor.Kind.DECLARATION && this.owner.filter.accepts((AppConfig) fakeOverrideDescriptor.getContainingDeclaration()));
    }
}
