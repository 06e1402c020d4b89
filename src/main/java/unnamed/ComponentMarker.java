package unnamed;

/**
 * Marker argument of the components' constructors, so that only the graph itself builds them;
 * callers pass null.
 */
public final class ComponentMarker {
    private ComponentMarker() {
    }
}
