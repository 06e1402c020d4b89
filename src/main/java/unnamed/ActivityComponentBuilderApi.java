package unnamed;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builder of the graph's activity component (the generated builder interface over Hilt's).
 */
public interface ActivityComponentBuilderApi extends ActivityComponentBuilder {
}
