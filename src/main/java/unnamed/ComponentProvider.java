/*
 * Declares class-keyed lookups of a single instance, a set of instances, or providers for either.
 */
package unnamed;

import java.util.Set;

public interface ComponentProvider {
    <T> T get(Class<T> cls);

    <T> Set<T> getSet(Class<T> cls);

    <T> InstanceProvider<T> getProvider(Class<T> cls);

    <T> InstanceProvider<Set<T>> getSetProvider(Class<T> cls);
}
