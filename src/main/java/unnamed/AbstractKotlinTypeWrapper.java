/*
 * Wraps a type descriptor and forwards kind, arguments, member scope, nullability and annotations
 * to whatever getDelegate returns. Refinement runs the refiner on the delegate and rebuilds the
 * wrapper through replaceDelegate, so a subclass supplies only those two methods.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKotlinTypeWrapper extends AnyTypeDescriptor {
    @Override
    public zo1 getKind() {
        return getDelegate().getKind();
    }

    @Override
    public List<j93> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public m83 getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public jg1 refineKotlinType(final SessionRepository kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public ListItem refineUnwrapped(final SessionRepository kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    /**
     * Both refine overrides above land here; the refiner's result must be an AnyTypeDescriptor or
     * the cast throws ClassCastException.
     */
    public AnyTypeDescriptor refine(final SessionRepository kotlinTypeRefiner) {
        Intrinsics.e(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this.replaceDelegate((AnyTypeDescriptor) kotlinTypeRefiner.a(this.getDelegate()));
    }

    @Override
    public u6 getAnnotations() {
        return getDelegate().getAnnotations();
    }

    public abstract AnyTypeDescriptor getDelegate();

    public abstract AbstractKotlinTypeWrapper replaceDelegate(final AnyTypeDescriptor delegate);
}
