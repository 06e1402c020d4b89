/*
 * Wraps the collector for one annotation nested inside an array and forwards every argument call
 * to it unchanged. On completion it lets that collector finish first, then wraps the list it
 * filled with ss.e0 and t6 and appends the result to the owning ArrayArgumentCollector's values.
 */
package unnamed;

import java.util.ArrayList;

public final class ListArrayVisitor  implements bg1.a {
    public final bg1.a firstDelegate;
    public final bg1.a delegate;
    public final ArrayList<i6> result;
    public final ArrayArgumentCollector collector;

    public ListArrayVisitor(final bg1.a firstDelegate, final ArrayArgumentCollector collector, final ArrayList<i6> result) {
        super();
        this.firstDelegate = firstDelegate;
        this.collector  = collector;
        this.result  = result;
        // delegate and firstDelegate refer to the same object.
        this.delegate = firstDelegate;
    }

    @Override
    public void a() {
        // This must come first, because the delegate's a() is what adds the nested j6 to result.
        // If loader.s rejected that annotation, result is still empty, and a t6 built from the
        // empty list is appended anyway.
        this.firstDelegate.a();
        final ArrayList<aw<?>> values = this.collector.values;
        final aw<?> e = new t6(ss.e0(result));
        values.add(e);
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
        // There is no name check here. A null name reaches the delegate, and the
        // AnnotationArgumentCollector returned by loader.t ignores it.
        this.delegate.f(name, o);
    }
}
