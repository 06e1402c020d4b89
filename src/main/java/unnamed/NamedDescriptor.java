/*
 * Descriptor element exposing a name, a suspendable flag and a container.
 */
package unnamed;

public interface NamedDescriptor extends DescriptorElement {

    TypeParameterName getName();

    boolean isSuspendable();

    ActionSource getContainer();
}
