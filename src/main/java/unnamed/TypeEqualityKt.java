/*
 * Tests structural equality of two types, with every type query delegated to a TypeCheckerContext.
 * areEqualTypes first rejects pairs that differ in argument count, nullable marker, presence of an
 * original type or constructor, then accepts identical types, and otherwise compares arguments
 * position by position. areEqualTypeArguments compares two argument types either as simple types
 * or through the lower and upper bounds of their data sources, calling back into areEqualTypes, so
 * nested arguments are compared recursively.
 */
package unnamed;

public final class TypeEqualityKt {
    public static final boolean areEqualTypes(TypeCheckerContext typeCheckerContext, TypeRef2 first, TypeRef2 second) {
        if (typeCheckerContext.argumentsCount(first) != typeCheckerContext.argumentsCount(second) || typeCheckerContext.isMarkedNullable(first) != typeCheckerContext.isMarkedNullable(second) || (typeCheckerContext.getOriginalType(first) == null) != (typeCheckerContext.getOriginalType(second) == null) || !typeCheckerContext.areEqualConstructors(typeCheckerContext.typeConstructor(first), typeCheckerContext.typeConstructor(second))) {
            return false;
        }
        // Runs only after the cheap mismatch checks; an identical pair skips the loop over
        // arguments.
        if (typeCheckerContext.isIdenticalTypes(first, second)) {
            return true;
        }
        int argumentsCount = typeCheckerContext.argumentsCount(first);
        for (int index = 0; index < argumentsCount; index++) {
            TypeArgument argument = typeCheckerContext.getArgument(first, index);
            TypeArgument otherArgument = typeCheckerContext.getArgument(second, index);
            // A star projection matches only another star projection, and two stars are equal
            // without looking at any type.
            if (typeCheckerContext.isStarProjection(argument) != typeCheckerContext.isStarProjection(otherArgument)) {
                return false;
            }
            if (!typeCheckerContext.isStarProjection(argument)) {
                // Projection kinds must match before the argument types are compared.
                if (typeCheckerContext.getProjectionKind(argument) != typeCheckerContext.getProjectionKind(otherArgument)) {
                    return false;
                }
                if (!areEqualTypeArguments(typeCheckerContext, typeCheckerContext.getType(argument), typeCheckerContext.getType(otherArgument))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean areEqualTypeArguments(TypeCheckerContext typeCheckerContext, TypeArgumentRef first, TypeArgumentRef second) {
        // The same reference is equal without any context queries.
        if (first == second) {
            return true;
        }
        TypeRef2 simpleType = typeCheckerContext.asSimpleType(first);
        TypeRef2 otherSimpleType = typeCheckerContext.asSimpleType(second);
        // Two simple types are compared directly with areEqualTypes.
        if (simpleType != null && otherSimpleType != null) {
            return areEqualTypes(typeCheckerContext, simpleType, otherSimpleType);
        }
        DataSource dataSource = typeCheckerContext.getDataSource(first);
        DataSource otherDataSource = typeCheckerContext.getDataSource(second);
        // If either argument has no data source, the arguments are unequal.
        if (dataSource == null || otherDataSource == null) {
            return false;
        }
        // Both the lower bounds and the upper bounds must be equal; the upper bounds are compared
        // only when the lower bounds match.
        return areEqualTypes(typeCheckerContext, typeCheckerContext.getLowerBound(dataSource), typeCheckerContext.getLowerBound(otherDataSource)) && areEqualTypes(typeCheckerContext, typeCheckerContext.getUpperBound(dataSource), typeCheckerContext.getUpperBound(otherDataSource));
    }
}
