/*
 * Creates one AnnotationArgumentCollector per annotation and resolves its descriptor from
 * moduleDescriptor, classId and resolver through ti0.c. The collectors call back into this loader
 * through s and t, so nested annotations go through the same creation path.
 */
package unnamed;

import java.util.List;

public final class AnnotationLoader extends q<i6, aw<?>> {
    public final oq1 moduleDescriptor;
    public final zv1 resolver;
    public final k6 constantConverter;

    public AnnotationLoader(final oq1 moduleDescriptor, final zv1 resolver, final ty2 storage, final rf1 finder) {
        super(storage, finder);
        this.moduleDescriptor  = moduleDescriptor;
        this.resolver  = resolver;
        this.constantConverter = new k6(this.moduleDescriptor, this.resolver);
    }

    @Override
    public bg1.a t(final aq classId, final bw2 source, final List<i6> list) {
        Intrinsics.e(classId, "annotationClassId");
        Intrinsics.e(source, "source");
        Intrinsics.e(list, "result");
        // Each call yields a new collector with its own empty argument map; only the list passed
        // as result is shared.
        final qp descriptor = ti0.c(this.moduleDescriptor, classId, this.resolver);
        return new AnnotationArgumentCollector(this, descriptor, classId, list, source);
    }
}
