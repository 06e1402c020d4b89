/*
 * A CollectableSource subtype that declares no members of its own.
 */
package unnamed;

public interface ValueListener<T> extends CollectableSource<T> {
}
