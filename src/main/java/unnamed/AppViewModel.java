/*
 * A view model that stores the AppApi it is given and rejects a null one at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel extends BaseDataSource {
    public final AppApi appApi;

    public AppViewModel(AppApi appApi2) {
        Intrinsics.checkNotNullParameter(appApi2, "appApi");
        this.appApi = appApi2;
    }
}
