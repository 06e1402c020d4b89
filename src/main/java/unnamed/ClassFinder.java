/*
 * Resolves a ClassId by finding its binary class in moduleData and then reading that class's data
 * through classLoader.
 */
package unnamed;

public final class ClassFinder implements ClassResolverInterface {
    public final BinaryClassFinder moduleData;
    public final DescriptorResolver classLoader;

    public ClassFinder(BinaryClassFinder moduleData, DescriptorResolver classLoader) {
        this.moduleData = moduleData;
        this.classLoader = classLoader;
    }

    @Override
    public ResolvedClassData findClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");


        BinaryClass binaryClass = ProgressUtils.findBinaryClass(this.moduleData, classId);
        // If no binary class is found, the method returns null rather than throwing.
        if (binaryClass == null) {
            return null;
        }
        Intrinsics.areEqual(binaryClass.getClassId(), classId);
        return this.classLoader.readClassData(binaryClass);
    }
}
