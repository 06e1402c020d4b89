/*
 * Zero-argument supplier that reads a Type from its re1 source, requires it to be non-null, and
 * converts it with oi2.c.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ReflectedTypeSupplier extends rg1 implements pq0 {

    public final re1 typeSource;

    @Override
    public Object p() {
        Type type = typeSource.y();
        r61.c(type);
        return oi2.c(type);
    }

    public ReflectedTypeSupplier(re1 typeSource) {
        super(0);
        this.typeSource = typeSource;
    }
}
