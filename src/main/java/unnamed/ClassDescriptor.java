/*
 * A read-only view of a class declaration. It exposes the class's constructors, functions,
 * properties, annotations, context receivers, companion object, nested classifiers and sealed
 * subclasses, plus its type parameter count and flags such as data, inline, sealed, expect and
 * external.
 */
package unnamed;

import java.util.Collection;

public interface ClassDescriptor extends Annotated, ClassifierDescriptor, Declaration {
    Collection<FunctionDescriptor> getConstructors();

    Collection<TypeParameterDescriptor> getContextReceivers();

    ClassDescriptor getCompanionObject();

    Collection<AnnotationDescriptor> getAnnotations();

    Collection<FunctionDescriptor> getFunctions();

    FqName getVisibility();

    Collection<PropertyDescriptor> getProperties();

    int getTypeParameterCount();

    boolean isCompanionObject();

    boolean isExpect();

    boolean isExternal();

    boolean isInline();

    boolean isData();

    boolean isSealed();

    Collection<TypeReference> getSealedSubclasses();

    Collection<NestedClassifierDescriptor> getNestedClassifiers();
}
