/*
 * Loader interface for annotations on enum entries, type parameters, types, property delegate and
 * backing fields, classes, callables, extension receivers and value parameters, each returned as a
 * list of A.
 */
package unnamed;

import java.util.List;

/**
 * Provides annotations of type {@code A} and constant values of type {@code C}.
 */
public interface MetadataProvider<A, C> {
    List<A> loadEnumEntryAnnotations(ProtoContainer container, EnumEntryProto proto);

    List<A> loadTypeParameterAnnotations(TypeParameterProto proto, ProtoNameResolver nameResolver);

    List<A> loadTypeAnnotations(TypeProto proto, ProtoNameResolver nameResolver);

    List<A> loadPropertyDelegateFieldAnnotations(ProtoContainer container, PropertyProto proto);

    List<A> loadClassAnnotations(ProtoContainer.ClassContainer kind);

    /**
     * The three callable loaders share the container, ProtoMessage and CallableKind arguments; the
     * value-parameter form also takes an int and a ValueParameterProto.
     */
    List<A> loadCallableAnnotations(ProtoContainer container, ProtoMessage nameResolver, CallableKind typeTable);

    List<A> loadExtensionReceiverParameterAnnotations(ProtoContainer container, ProtoMessage nameResolver, CallableKind typeTable);

    List<A> loadValueParameterAnnotations(ProtoContainer container, ProtoMessage nameResolver, CallableKind typeTable, int index, ValueParameterProto parameterKind);

    List<A> loadPropertyBackingFieldAnnotations(ProtoContainer container, PropertyProto proto);

    /**
     * This is the only member that returns a single C instead of a list.
     */
    C loadPropertyConstant(ProtoContainer container, PropertyProto proto, ResolvedType expectedType);
}
