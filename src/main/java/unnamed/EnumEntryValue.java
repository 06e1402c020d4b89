/*
 * Represents an enum entry constant as the pair of its enum class id and entry name, and resolves
 * its type against a module: the enum class's default type when that class is found and really is
 * an enum, otherwise an error type whose text names the entry.
 */
package unnamed;

public final class EnumEntryValue extends ValueHolder<KeyValuePair<? extends ClassId, ? extends TypeParameterName>> {
    public final ClassId classId;

    public final TypeParameterName enumEntryName;

    public EnumEntryValue(ClassId classId, TypeParameterName enumEntryName) {
        super(new KeyValuePair<>(classId, enumEntryName));
        this.classId = classId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public KotlinType resolve(ModuleDescriptor moduleDescriptor) {
        AnyTypeDescriptor any;
        PropertyRef enumClass = TypeUtils.findClassAcrossModuleDependencies(moduleDescriptor, this.classId);
        // A class that exists but is not an enum is handled the same as a missing one.
        if (enumClass == null || !DescriptorUtils.isEnumClass(enumClass)) {
            enumClass = null;
        }
        if (enumClass == null) {
            any = StringValues.createErrorType("Containing class for error-class based enum entry " + this.classId + '.' + this.enumEntryName);
        } else {
            any = enumClass.getDefaultType();
        }
        return any;
    }

    @Override
    public String toString() {
        return this.classId.getShortClassName() + "." + this.enumEntryName;
    }
}
