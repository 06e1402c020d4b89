/*
 * Gathers the arguments of one annotation into a map keyed by argument name. On completion it
 * appends a j6, built from descriptor.t(), that map and source, to the shared result list, unless
 * loader.s rejects it. Calls c, e and f write straight into the map. Calls b and d hand out a
 * MapArrayVisitor or an ArrayArgumentCollector, which write back into the same map when they
 * finish. a() must come last, because it reads the map to decide whether to add anything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AnnotationArgumentCollector implements bg1.a {
    public final AnnotationLoader loader;
    public final qp descriptor;
    public final aq classId;
    /**
     * Shared output list. a() appends here, and every ArrayArgumentCollector made by d() receives
     * this same list.
     */
    public final List<i6> result;
    public final bw2 source;
    /**
     * Keyed by the name given to each argument call, so a second call with the same name replaces
     * the first entry. ArrayArgumentCollector and MapArrayVisitor also put into this map directly.
     */
    public final HashMap<hs1, aw<?>> arguments;

    public AnnotationArgumentCollector(final AnnotationLoader loader, final qp descriptor, final aq classId, final List<i6> result, final bw2 source) {
        super();
        this.loader  = loader;
        this.descriptor  = descriptor;
        this.classId  = classId;
        this.result  = result;
        this.source  = source;
        this.arguments  = new HashMap<hs1, aw<?>>();
    }

    @Override
    public void a() {
        final AnnotationLoader loader = this.loader;
        final aq classId = this.classId;
        final Map<hs1, aw<?>> arguments = this.arguments;
        Objects.requireNonNull(loader);
        Intrinsics.e(classId, "annotationClassId");
        Intrinsics.e(arguments, "arguments");
        final mw2 registry = mw2.a;
        boolean skip = false;
        // The argument under hs1.l("value") is examined only when classId equals mw2.c. If it is
        // an ld1 whose a field is an ld1.a.b, loader.s is asked about that object's a.a, and a
        // true answer drops the whole annotation.
        if (Intrinsics.a(classId, mw2.c)) {
            final Object value = arguments.get(hs1.l("value"));
            final boolean isClassValue = value instanceof ld1;
            ld1.a.b classLiteral = null;
            final aw<?> valueHolder = null;

            ld1 classValue;
            if (isClassValue) {
                classValue = (ld1) value;
            } else {
                classValue = null;
            }
            aw<?> valueHolder2;
            if (classValue == null) {
                valueHolder2 = valueHolder;
            } else {
                valueHolder2 = classValue;
            }
            if (valueHolder2 != null) {
                final Object value2 = valueHolder2.a;
                ld1.a.b candidate;
                if (value2 instanceof ld1.a.b) {
                    candidate = (ld1.a.b) value2;
                } else {
                    candidate = classLiteral;
                }
                // Any other shape of that argument, including its absence, leaves skip false.
                if ((classLiteral = candidate) != null) {
                    skip = loader.s(classLiteral.a.a);
                }
            }
        }
        if (skip) {
            return;
        }
        // Second filter, on the annotation's own classId. If either filter returns true, a() ends
        // and result is left unchanged.
        if (this.loader.s(this.classId)) {
            return;
        }
        this.result.add(new j6(this.descriptor.t(), this.arguments, this.source));
    }

    @Override
    public bg1.a b(final hs1 name, final aq classId) {
        Intrinsics.e(name, "name");
        final ArrayList<i6> list = new ArrayList<i6>();
        // A fresh list receives the inner collector's output, and MapArrayVisitor stores it under
        // name once the inner a() has run. The inner collector is given source bw2.a, not
        // this.source.
        return new MapArrayVisitor(this.loader.t(classId, bw2.a, list), this, name, list);
    }

    @Override
    public void c(final hs1 name, final dq dq) {
        Intrinsics.e(name, "name");
        this.arguments.put(name, new ld1(dq));
    }

    @Override
    public bg1.b d(final hs1 name) {
        Intrinsics.e(name, "name");
        return new ArrayArgumentCollector(this, name, this.loader, this.descriptor, this.classId, this.result);
    }

    @Override
    public void e(final hs1 name, final aq classId, final hs1 entryName) {
        Intrinsics.e(name, "name");
        this.arguments.put(name, new oe0(classId, entryName));
    }

    @Override
    public void f(final hs1 name, final Object o) {
        // A null name is dropped without storing anything.
        if (name != null) {
            this.arguments.put(name, createArgument(name, o));
        }
    }

    public final aw<?> createArgument(final hs1 name, final Object o) {
        // When cw.b gives null, an af0.a built with the message from Intrinsics.j takes its place,
        // so the key still gets an entry instead of vanishing. ArrayArgumentCollector.d also calls
        // this, passing the array's name.
        aw<?> argument = cw.b(o);
        if (argument == null) {
            final String message = Intrinsics.j("Unsupported annotation argument: ", name);
            Intrinsics.e(message, "message");
            argument = new af0.a(message);
        }
        return argument;
    }
}
