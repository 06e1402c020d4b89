/*
 * Holds the speech settings dependencies for the settings list and produces the row mapper from
 * them. Each getMapper call builds a fresh items provider from the resources provider and the two
 * speech managers. The punctuation manager is not passed to the mapper; the fragment uses it
 * directly. Loading emits a fixed success state at once.
 */
package ir.solveno.asrclient.view.ui.editor.setting;

import ir.solveno.asrclient.data.entities.HomeDataTest;

import unnamed.BaseItemsProvider;
import unnamed.BaseResourceViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PunctuationManager;
import unnamed.LanguageAccentSource;
import unnamed.AudioConfigProvider;
import unnamed.ResourcesProvider;
import unnamed.VoiceSettingItemsProvider;

public final class VoiceSettingViewModel extends BaseResourceViewModel {
    public final ResourcesProvider resourcesProvider;
    public final AudioConfigProvider speechSettingManager;
    public final LanguageAccentSource speechModelManager;
    public final PunctuationManager punctuationManager;

    @Override
    public BaseItemsProvider getMapper() {
        // A new provider is created on every call, so it reads the managers' current state each
        // time.
        return new VoiceSettingItemsProvider(this.resourcesProvider, this.speechSettingManager, this.speechModelManager);
    }

    @Override
    public void loadData() {
        // No fetch happens; loading always succeeds at once with fixed title and description
        // strings.
        showSuccess(new HomeDataTest("title", "description"));
    }

    public VoiceSettingViewModel(ResourcesProvider resourcesProvider, AudioConfigProvider speechSettingManager, LanguageAccentSource speechModelManager, PunctuationManager punctuationManager) {
        super();
        // Each argument is null-checked before any field is assigned, so a null dependency fails
        // construction.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(speechSettingManager, "speechSettingManager");
        Intrinsics.checkNotNullParameter(speechModelManager, "speechModelManager");
        Intrinsics.checkNotNullParameter(punctuationManager, "punctuationManager");
        this.resourcesProvider = resourcesProvider;
        this.speechSettingManager = speechSettingManager;
        this.speechModelManager = speechModelManager;
        this.punctuationManager = punctuationManager;
    }
}
