package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builder of the graph's activity-retained component (the generated builder interface over Hilt's).
 */
public interface ActivityRetainedComponentBuilderApi extends ActivityRetainedComponentBuilder {
}
