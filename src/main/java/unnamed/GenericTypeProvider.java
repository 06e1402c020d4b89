/*
 * A document source that can also report its reflected Java type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface GenericTypeProvider extends DocumentSource {

    Type getReflectType();
}
