/*
 * Descriptor element and scope owner that exposes filtered members, an Annotations-typed member
 * scope, and subclasses.
 */
package unnamed;

import java.util.Collection;

public interface ClassDescriptorLike extends DescriptorElement, ScopeOwner {

    Collection<ClassDescriptor> getMembers(Function1<? super TypeParameterName, Boolean> nameFilter);

    Annotations getMemberScope();

    Collection<ClassDescriptorLike> getSubclasses();
}
