/*
 * Reports a diagnostic about a class, always of kind INSTANCE, and describes it by quoting the
 * name read from the owner's descriptor class id.
 */
package unnamed;

public final class ClassDiagnostic implements Diagnostic {
    public final ClassDescriptor owner;

    @Override
    public DiagnosticKind getKind() {
        return DiagnosticKind.INSTANCE;
    }

    @Override
    public String describe() {
        // For an owner whose class id name is Foo, this returns Class 'Foo'.
        return StringBuilders.of("Class '").append(this.owner.getDescriptor().getClassId().getName()).append('\'').toString();
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ClassDiagnostic.class.getSimpleName()).append(": ").append(this.owner);
        return stringBuilder.toString();
    }

    public ClassDiagnostic(final ClassDescriptor owner, final VersionList<VersionCheck> exactVersion, final boolean isClass, final DiagnosticContext context) {
        this.owner = owner;
    }
}
