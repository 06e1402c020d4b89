package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of the graph's view-model component (the generated builder interface over Hilt's).
 */
public interface ViewModelComponentBuilderApi extends ViewModelComponentBuilder {
}
