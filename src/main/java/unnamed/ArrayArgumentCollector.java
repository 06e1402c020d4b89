/*
 * Buffers the elements of one array-valued argument in values, then decides in a() where they go.
 * The element calls d and e wrap values the same way the outer collector does. Call c routes a
 * nested annotation through ListArrayVisitor, which appends to values when that annotation
 * finishes. The outcome lands either in the outer collector's argument map or directly in the
 * shared result list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayArgumentCollector implements bg1.b {
    public final hs1 name;
    public final qp descriptor;
    public final aq classId;
    public final ArrayList<aw<?>> values;
    public final List<i6> result;
    public final AnnotationArgumentCollector outer;
    public final AnnotationLoader loader;

    public ArrayArgumentCollector(final AnnotationArgumentCollector outer, final hs1 name, final AnnotationLoader loader, final qp descriptor, final aq classId, final List<i6> chunked) {
        super();
        this.outer = outer;
        this.name  = name;
        this.loader  = loader;
        this.descriptor  = descriptor;
        this.classId  = classId;
        this.result  = chunked;
        this.values  = new ArrayList<aw<?>>();
    }

    @Override
    public void a() {
        // First branch: when y30.b finds an entry for name in descriptor, the elements go into the
        // outer map as a g9 typed from parameter.b(). The second branch is tried only when that
        // lookup gives null. If neither branch applies, the buffered values are discarded.
        final ve3 parameter = y30.b(this.name, this.descriptor);
        if (parameter != null) {
            final Map<hs1, aw<?>> arguments = this.outer.arguments;
            final hs1 name = this.name;
            final List n = qs1.n(this.values);
            final jg1 type = parameter.b();
            Intrinsics.d(type, "parameter.type");
            arguments.put(name, (aw<?>) new g9(n, new bw(type)));
        }
        else if (this.loader.s(this.classId) && Intrinsics.a(this.name.c(), "value")) {
            final ArrayList<t6> annotationValues = new ArrayList<t6>();
            for (final Object value : this.values) {
                if (value instanceof t6) {
                    annotationValues.add((t6) value);
                }
            }
            for (final t6 annotationValue : annotationValues) {
                this.result.add((i6) annotationValue.a);
            }
        }
    }

    @Override
    public void b(final aq classId, final hs1 entryName) {
        this.values.add(new oe0(classId, entryName));
    }

    @Override
    public bg1.a c(final aq classId) {
        final ArrayList<i6> list = new ArrayList<i6>();
        // The nested collector fills list, and ListArrayVisitor later appends a t6 over that list
        // to values.
        return new ListArrayVisitor(this.loader.t(classId, bw2.a, list), this, list);
    }

    @Override
    public void d(final Object o) {
        this.values.add(this.outer.createArgument(this.name, o));
    }

    @Override
    public void e(final dq dq) {
        this.values.add(new ld1(dq));
    }
}
