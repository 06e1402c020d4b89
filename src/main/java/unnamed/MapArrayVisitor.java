/*
 * Works like ListArrayVisitor, but for an annotation given directly as a named argument. After the
 * wrapped collector completes, the list it filled is stored under name in the outer collector's
 * argument map.
 */
package unnamed;

import java.util.ArrayList;

public final class MapArrayVisitor implements bg1.a {
    public final bg1.a firstDelegate;
    public final bg1.a delegate;
    public final hs1 name;
    public final ArrayList<i6> result;
    public final AnnotationArgumentCollector collector;

    public MapArrayVisitor(final bg1.a firstDelegate, final AnnotationArgumentCollector collector, final hs1 name, final ArrayList<i6> result) {
        super();
        this.firstDelegate = firstDelegate;
        this.collector = collector;
        this.name  = name;
        this.result  = result;
        this.delegate = firstDelegate;
    }

    @Override
    public void a() {
        // The delegate runs first so that result holds its j6 before wrapping. A rejected
        // annotation still leaves an entry under name, built from an empty list, and it replaces
        // any earlier value for that name.
        this.firstDelegate.a();
        this.collector.arguments.put(this.name, new t6(ss.e0(result)));
    }

    @Override
    public bg1.a b(final hs1 name, final aq classId) {
        Intrinsics.e(name, "name");
        return this.delegate.b(name, classId);
    }

    @Override
    public void c(final hs1 name, final dq dq) {
        Intrinsics.e(name, "name");
        this.delegate.c(name, dq);
    }

    @Override
    public bg1.b d(final hs1 name) {
        Intrinsics.e(name, "name");
        return this.delegate.d(name);
    }

    @Override
    public void e(final hs1 name, final aq classId, final hs1 entryName) {
        Intrinsics.e(name, "name");
        this.delegate.e(name, classId, entryName);
    }

    @Override
    public void f(final hs1 name, final Object o) {
        this.delegate.f(name, o);
    }
}
