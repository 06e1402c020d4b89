package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builder of the graph's service component (the generated builder interface over Hilt's).
 */
public interface ServiceComponentBuilderApi extends ServiceComponentBuilder {
}
