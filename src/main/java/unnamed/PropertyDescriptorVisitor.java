/*
 * Turns declaration descriptors into objects bound to one DeclarationContainer. visitProperty
 * picks one of six property classes from the property's mutability and its number of receivers.
 * Property accessors, type aliases and constructors go through visitDescriptor, which wraps them
 * in a DescriptorWrapper. Every other visit returns null, so callers must expect null for
 * packages, parameters, enum entries, error types, module declarations, annotations, receivers and
 * type parameters.
 */
package unnamed;

public class PropertyDescriptorVisitor implements DescriptorVisitor {
    /**
     * Owner that every object this visitor creates is bound to; the constructor rejects null.
     */
    public final DeclarationContainer container;

    public PropertyDescriptorVisitor(DeclarationContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public Object visitPackage(EnvironmentProvider packageFragmentDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitValueParameter(PropertyRef valueParameterDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyDescriptor2 descriptor, Object data) {
        // The data argument must be a non-null Unit: another type fails the cast and null fails
        // the check.
        Intrinsics.checkNotNullParameter((Unit) data, "data");
        // The descriptor must be a PropertyDescriptorImpl for the receiver count to be read.
        PropertyDescriptorImpl propertyDescriptorImpl = (PropertyDescriptorImpl) descriptor;
        // Number of receivers the property has (0, 1 or 2)
        int i = propertyDescriptorImpl.dispatchReceiverParameter != null ? 1 : 0;
        // Example: a property declared inside a class and also given an extension receiver has
        // both receivers, so i becomes 2.
        if (propertyDescriptorImpl.extensionReceiverParameter != null) {
            i++;
        }
        // Mutable properties map receiver counts 0, 1 and 2 to ConstantProperty,
        // MutablePropertyImpl and MutableTypedProperty. Read-only properties use
        // ImmutableProperty, PropertyImpl and ChainedProvider.
        if (((DescriptorFlags) descriptor).isVar) {
            if (i == 0) {
                return new ConstantProperty(this.container, descriptor);
            }
            if (i == 1) {
                return new MutablePropertyImpl(this.container, descriptor);
            }
            if (i == 2) {
                return new MutableTypedProperty(this.container, descriptor);
            }
        } else {
            if (i == 0) {
                return new ImmutableProperty(this.container, descriptor);
            }
            if (i == 1) {
                return new PropertyImpl(this.container, descriptor);
            }
            if (i == 2) {
                return new ChainedProvider(this.container, descriptor);
            }
        }
        throw new UnsupportedPropertyException(Intrinsics.stringPlus("Unsupported property: ", descriptor));
    }

    @Override
    public Object visitEnumEntry(ModuleDescriptor enumEntryDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitErrorType(ErrorTypeDescriptor errorTypeDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitModuleDeclaration(ModuleDeclarationDescriptor moduleDeclarationDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitAnnotation(AnnotationDescriptor annotationDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitReceiverParameter(ClassifierDescriptor receiverParameterDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitTypeParameter(ValueHolder2 typeParameterDescriptor, Object obj) {
        return null;
    }

    @Override
    public Object visitPropertyAccessor(PropertyAccessorDescriptor propertyAccessorDescriptor, Object obj) {
        // Accessors get no special handling and are wrapped like any other descriptor.
        return visitDescriptor(propertyAccessorDescriptor, obj);
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor typeAliasDescriptor, Object obj) {
        return visitDescriptor(typeAliasDescriptor, obj);
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor constructorDescriptor, Object obj) {
        return visitDescriptor(constructorDescriptor, obj);
    }

    @Override
    public Object visitDescriptor(DeclarationDescriptor descriptor, Object data) {
        // data is cast before the null checks, so a non-Unit argument throws ClassCastException
        // first.
        Unit unit = (Unit) data;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(unit, "data");
        return new DescriptorWrapper(this.container, descriptor);
    }
}
