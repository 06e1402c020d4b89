/*
 * Read-only view of a parameter: its name, type, position, kind, and whether it is optional or
 * variadic.
 */
package unnamed;

public interface KParameterInfo extends ElementInfo {
    String getName();

    DocumentSource getType();

    int getIndex();

    ParameterKind getKind();

    boolean isOptional();

    boolean isVararg();

    public enum ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
