/*
 * Implements Capability but adds no members of its own.
 */
package unnamed;

public class DefaultCapability implements Capability {
}
