/*
 * Holds one public mutable static field of its own type, initially null.
 */
package unnamed;

public final class InstanceHolder {
  public static InstanceHolder instance;
}
