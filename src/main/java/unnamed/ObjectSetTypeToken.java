/*
 * A Gson type token that captures Set<Object>; the constructor ignores its owner argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

public class ObjectSetTypeToken extends TypeToken<Set<Object>> {
    public ObjectSetTypeToken(TypeTokenOwner owner) {}
}
