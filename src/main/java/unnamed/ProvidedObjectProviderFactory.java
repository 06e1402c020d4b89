/*
 * Supplies ProvidedObject.INSTANCE through ta2.get and throws a NullPointerException with the
 * given message if that field is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidedObjectProviderFactory implements ta2 {
    @Override
    public Object get() {
        final ProvidedObject instance = ProvidedObject.INSTANCE;
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first initialized, and the JVM runs that
     * initialization once, so all callers share one factory.
     */
    public static final class Holder {
        public static final ProvidedObjectProviderFactory INSTANCE;

        static {
            INSTANCE = new ProvidedObjectProviderFactory();
        }
    }
}
