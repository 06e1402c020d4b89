/*
 * Holds the state behind the upload media list: a ProfileItemFactory built from the resources
 * provider and the language and accent source, exposed both as uiState and as the mapper the base
 * class asks for. loadData sends a fixed HomeDataTest through showSuccess.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import ir.solveno.asrclient.data.entities.HomeDataTest;

import unnamed.BaseItemsProvider;
import unnamed.BaseResourceViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LanguageAccentSource;
import unnamed.ProfileItemFactory;
import unnamed.ResourcesProvider;

public final class UploadMediaViewModel extends BaseResourceViewModel {

    public ProfileItemFactory uiState;

    public UploadMediaViewModel(final ResourcesProvider resourcesProvider, final LanguageAccentSource speechModelManager) {
        super();
        // Both arguments are checked for null before the factory is built from them.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(speechModelManager, "speechModelManager");
        this.uiState = new ProfileItemFactory(resourcesProvider, speechModelManager);
    }

    @Override
    public BaseItemsProvider getMapper() {
        return this.uiState;
    }

    @Override
    public void loadData() {
        showSuccess(new HomeDataTest("title", "description"));
    }
}
