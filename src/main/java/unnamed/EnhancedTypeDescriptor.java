/*
 * Marker singleton implementing i6: b, m and o all throw IllegalStateException through
 * unsupported(). Only e, which passes this instance to i6.a.a, and toString, which returns a fixed
 * label, return normally.
 */
package unnamed;

import java.util.Map;

/**
 * Marker descriptor: none of its members may be used, only its presence matters.
 */
public final class EnhancedTypeDescriptor implements i6 {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    /**
     * Always throws, so a Void result is never produced and the return null lines after each call
     * are never reached.
     */
    public final Void unsupported() {

        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());

    }

    @Override
    public jg1 b() {

        unsupported();
        return null;

    }

    @Override
    public ln0 e() {

        return i6.a.a(this);

    }

    @Override
    public bw2 m() {

        unsupported();
        return null;

    }

    @Override
    public Map<hs1, aw<?>> o() {

        unsupported();
        return null;

    }

    @Override
    public String toString() {

        return "[EnhancedType]";

    }

}
