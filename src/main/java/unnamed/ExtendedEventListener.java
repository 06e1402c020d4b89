/*
 * Adds no members to Observer; it only marks implementers with this type.
 */
package unnamed;

public interface ExtendedEventListener extends Observer {
}
