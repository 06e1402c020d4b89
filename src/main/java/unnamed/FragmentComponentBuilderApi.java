package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builder of the graph's fragment component (the generated builder interface over Hilt's).
 */
public interface FragmentComponentBuilderApi extends FragmentComponentBuilder {
}
