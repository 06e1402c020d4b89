/*
 * Descriptor for a single enum constant that derives its entry name from the constant's name and
 * its container from the enum's declaring class.
 */
package unnamed;

public final class EnumEntryDescriptor extends DeclarationDescriptorBase implements ClassDescriptorLike {
  public final Enum<?> enumValue;

  public EnumEntryDescriptor(TypeReference entryName, Enum<?> enumValue) {
    super(entryName, null);
    this.enumValue = enumValue;
  }

  @Override
  public TypeReference getEntryName() {
    // Built from enumValue.name(), not from the entryName passed to the constructor.
    return TypeReference.fromName(enumValue.name());
  }

  @Override
  public ClassId getContainerDescriptor() {
    Class<?> enumClass = enumValue.getClass();
    // Constants with bodies are anonymous subclasses of the enum.
    if (!enumClass.isEnum()) {
      enumClass = enumClass.getEnclosingClass();
    }

    return ClassLoaderResolver.fromClass(enumClass);
  }
}
