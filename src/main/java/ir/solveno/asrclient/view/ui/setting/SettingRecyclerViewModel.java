/*
 * Supplies the rows of the settings list. It keeps the four collaborators from its constructor and
 * a mutable subscription that the fragment sets. Each getMapper call builds a fresh
 * SettingsItemsProvider from them, so the subscription must be assigned before the mapper is
 * requested. loadData reports a placeholder success state, the same one the fragment pushes after
 * its view is created.
 */
package ir.solveno.asrclient.view.ui.setting;

import ir.solveno.asrclient.data.entities.HomeDataTest;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AudioConfigProvider;
import unnamed.BaseItemsProvider;
import unnamed.BaseResourceViewModel;
import unnamed.ResourcesProvider;
import unnamed.SettingsItemsProvider;
import unnamed.UserPreferences;

public final class SettingRecyclerViewModel extends BaseResourceViewModel {

    public final ResourcesProvider resourcesProvider;
    public final UserPreferences userManager;
    public final AudioConfigProvider speechSettingManager;
    public final SharePreferenceProxy sharedPreferenceProxy;

    /**
     * Null until SettingRecyclerFragment.createAdapter sets it from its arguments. Because the
     * instance is shared through the parent's store, a later list fragment overwrites the value.
     */
    public SubscriptionDto subscription;

    public SettingRecyclerViewModel(ResourcesProvider resourcesProvider,
                                    UserPreferences userManager,
                                    AudioConfigProvider speechSettingManager,
                                    SharePreferenceProxy sharedPreferenceProxy) {
        super();
        // Each check throws on a null collaborator, so the fields below are never null.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(speechSettingManager, "speechSettingManager");
        Intrinsics.checkNotNullParameter(sharedPreferenceProxy, "sharedPreferenceProxy");
        this.resourcesProvider = resourcesProvider;
        this.userManager = userManager;
        this.speechSettingManager = speechSettingManager;
        this.sharedPreferenceProxy = sharedPreferenceProxy;
    }


    @Override
    public BaseItemsProvider getMapper() {
        // A new provider is made on each call and receives the subscription held at that moment;
        // reassigning the field later does not reach providers already returned.
        return new SettingsItemsProvider(resourcesProvider, userManager, speechSettingManager, sharedPreferenceProxy, subscription);
    }

    @Override
    public void loadData() {
        showSuccess(new HomeDataTest("title", "description"));
    }
}
