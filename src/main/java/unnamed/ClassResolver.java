/*
 * Finds a class by asking each package fragment the module holds for the class's package,
 * returning the first non-null answer, or null when none answers.
 */
package unnamed;

public final class ClassResolver implements ClassResolverInterface {
    public final ModuleDescriptor2 moduleDescriptor;

    public ClassResolver(ModuleDescriptor2 moduleDescriptor) {
        this.moduleDescriptor = moduleDescriptor;
    }


    @Override
    public np resolveClass(aq classId) {
        ModuleDescriptor2 moduleDescriptor = this.moduleDescriptor;
        ln0 packageFqName = classId.h();

        Intrinsics.d(packageFqName, "classId.packageFqName");
        for (Object fragment : (Iterable) ProgressUtils.getPackageFragments(moduleDescriptor, packageFqName)) {
            // Fragments that are not x40 are skipped, and a later fragment is asked only when
            // every earlier one returned null.
            if (!(fragment instanceof x40)) {
                continue;
            }
            np resolved = ((x40) fragment).N0().resolveClass(classId);
            if (resolved == null) {
                continue;
            }
            return resolved;
        }

        return null;
    }
}
