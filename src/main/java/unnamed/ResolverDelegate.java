/*
 * Forwards resolve to the resolver field, which must be assigned first; while it is null, the call
 * throws an uninitialized-property exception instead.
 */
package unnamed;

public final class ResolverDelegate implements Resolver {
    public ResolverImpl resolver;

    @Override // unnamed.Resolver
    public PropertyRef resolve(ClassDescriptor classDescriptor) {
        ResolverImpl resolverImpl = this.resolver;
        if (resolverImpl != null) {
            return resolverImpl.resolve(classDescriptor);
        }
        NullChecks.throwUninitializedPropertyAccessException("resolver");
        throw null;
    }
}
