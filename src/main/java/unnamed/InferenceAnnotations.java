/*
 * Holds a shared set of two annotations, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public final class InferenceAnnotations {

    public static final InferenceAnnotations INSTANCE;
    public static final Set<Annotations> NO_INFER_EXACT_CLASSES;

    static {
        INSTANCE = null;
        // The set holds the fully qualified names kotlin.internal.NoInfer and
        // kotlin.internal.Exact.
        NO_INFER_EXACT_CLASSES = ProgressUtils.setOf(new Annotations[]{
         new Annotations("kotlin.internal.NoInfer"),
          new Annotations("kotlin.internal.Exact")});
    }
}
