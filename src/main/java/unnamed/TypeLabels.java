/*
 * Joins a prefix with the type's string form into one label.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeLabels {
  public static String buildLabel(String prefix, Type type) {
    return prefix + type;
  }
}
