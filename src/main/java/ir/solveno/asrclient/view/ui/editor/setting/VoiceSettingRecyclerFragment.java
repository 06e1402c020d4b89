/*
 * Shows the speech settings as a list and writes the user's choices back into the speech model and
 * speech setting managers. The view model is created lazily in the parent fragment's store, so it
 * is shared with that parent. When the adapter is built, two callbacks are wired in: one for
 * choice selections (accent, record type, language) and one for switch toggles. A language change
 * refreshes the rows on screen: switch rows are locked or re-synced, and the accent choice row
 * gets the new accent list. Both managers are read only through getters that throw if the field
 * was never assigned, so they must be set before any callback fires.
 */
package ir.solveno.asrclient.view.ui.editor.setting;

import android.os.Bundle;
import android.view.View;

import ir.solveno.asrclient.data.entities.HomeDataTest;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;

import java.util.Iterator;

import unnamed.AudioConfigProvider;
import unnamed.BaseResourceViewModel;
import unnamed.BindingListAdapter;
import unnamed.ChoiceItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LanguageAccentSource;
import unnamed.ListItem2;
import kotlin.jvm.functions.Function0;
import unnamed.PunctuationManager;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import unnamed.SearchResultCallback;
import unnamed.SettingsAdapterBuilder;
import unnamed.SwitchItem;
import unnamed.ToggleListener;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class VoiceSettingRecyclerFragment extends Hilt_VoiceSettingRecyclerFragment {

    /**
     * Resolves to the view model on first getValue; it needs the parent fragment to exist by then.
     */
    public final Lazy viewModelDelegate;

    /**
     * Source of the current speech model, its language and its accents; accessed through
     * getSpeechModelManager.
     */
    public LanguageAccentSource speechModelManager;

    /**
     * Holds recording type and the feature flags behind the switch rows; accessed through
     * getSpeechSettingManager.
     */
    public AudioConfigProvider speechSettingManager;

    public VoiceSettingRecyclerFragment() {
        // Supplies the owner whose view model store and factory are used
        final class OwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return VoiceSettingRecyclerFragment.this.requireParentFragment();
            }

            public OwnerProducer() {
                super(0);
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // The store and the factory both come from the parent fragment, with this fragment's
        // factory as fallback; the creation extras come from this fragment.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoiceSettingViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        // Hands the base class the shared view model rather than an adapter object.
        return getVoiceSettingViewModel();
    }

    @Override
    public int getLayoutId() {
        return 1;
    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        // The callbacks set here are the only path from list interaction to the managers.
        SettingsAdapterBuilder builder = new SettingsAdapterBuilder(1);
        builder.setSearchResultCallback(new SearchResultCallback() {
            @Override
            public void onSearchResult(String value, String id, int position) {

                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(id, "id");
                // The case is chosen by the id's hash, and equals then confirms the exact string,
                // so an unknown id with a colliding hash does nothing.
                switch (id.hashCode()) {
                    case 1924835530:
                        if (id.equals("ACCENT")) {
                            LanguageAccentSource modelManager = getSpeechModelManager();
                            // Throws if no speech model is available, because checkNotNull rejects
                            // null.
                            SpeechModelDto speechModel = getSpeechModelManager().getSpeechModel(true);
                            Intrinsics.checkNotNull(speechModel);
                            // Stores the chosen accent as a position within the current model's
                            // language.
                            modelManager.setLanguage(speechModel.getLanguage_fa(), position);
                        }
                        break;
                    case 1720428219:
                        if (id.equals("VOICE_RECORD_TYPE")) {
                            // The selected list position maps to a stored record type: positions 0
                            // and 1 are stored as themselves and position 2 as 6. Any other
                            // position leaves the setting unchanged.
                            switch (position) {
                                case 0:
                                    getSpeechSettingManager().setRecordType(0);
                                    break;
                                case 1:
                                    getSpeechSettingManager().setRecordType(1);
                                    break;
                                case 2:
                                    getSpeechSettingManager().setRecordType(6);
                                    break;
                            }
                        }
                        break;
                    case 2329070:
                        if (id.equals("LANG")) {
                            // A new language starts at accent position 0.
                            getSpeechModelManager().setLanguage(value, 0);
                            int index = 0;

                            for (Iterator<ListItem2> iter = getBaseRecyclerAdapter().items.iterator(); iter.hasNext(); ++index) {
                                final Object item = iter.next();
                                // The index can only turn negative after an int overflow, which is
                                // reported as an exception.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                final ListItem2 baseItem = (ListItem2) item;
                                if (baseItem instanceof SwitchItem) {
                                    // When the manager reports itself disabled, every switch is
                                    // locked and unchecked; otherwise each switch is unlocked and
                                    // its checked state is reloaded from the matching setting.
                                    if (!getSpeechModelManager().isEnabled()) {
                                        ((SwitchItem) baseItem).locked = true;
                                        ((SwitchItem) baseItem).checked = false;
                                    } else {
                                        ((SwitchItem) baseItem).locked = false;
                                        switch (((SwitchItem) baseItem).value) {
                                            case "NUMBERS":
                                                ((SwitchItem) baseItem).checked = getSpeechSettingManager().isNumbersEnabled();
                                                break;
                                            case "PUNCTUATION":
                                                ((SwitchItem) baseItem).checked = getSpeechSettingManager().isPunctuationEnabled();
                                                break;
                                            case "DATE":
                                                ((SwitchItem) baseItem).checked = getSpeechSettingManager().isDateEnabled();
                                                break;
                                            case "PHONE_NUMBER":
                                                ((SwitchItem) baseItem).checked = getSpeechSettingManager().isPhoneNumberEnabled();
                                                break;
                                            // Switches with other values are unlocked but keep
                                            // their current checked state.
                                            default:
                                                break;
                                        }

                                    }
                                    // Each switch row is redrawn individually, even when its state
                                    // did not change.
                                    getBaseRecyclerAdapter().notifyItemChanged(index);
                                }
                            }

                            // A second pass finds the accent choice row, resets it to the first
                            // accent and gives it the new language's accent array.
                            String[] accents = getSpeechModelManager().getAccents();
                            int accentIndex = 0;
                            for (Iterator<ListItem2> accentIter = getBaseRecyclerAdapter().items.iterator(); accentIter.hasNext(); ++accentIndex) {
                                Object item = accentIter.next();
                                if (accentIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                ListItem2 baseItem = (ListItem2) item;
                                if (baseItem instanceof ChoiceItem) {
                                    if (Intrinsics.areEqual(((ChoiceItem) baseItem).key, "ACCENT")) {
                                        ((ChoiceItem) baseItem).defaultPosition = 0;
                                        Intrinsics.checkNotNullParameter(accents, "<set-?>");

                                        ((ChoiceItem) baseItem).items = accents;
                                        getBaseRecyclerAdapter().notifyItemChanged(accentIndex);
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });
        builder.setToggleListener(new ToggleListener() {
            @Override
            public void onToggle(boolean checked, String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                // Each toggle writes straight into the settings map under its own key; unknown ids
                // are ignored, and no row is refreshed.
                switch (id) {
                    case "NUMBERS":
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_NUMBER_ACTIVE", checked);
                        break;
                    case "PUNCTUATION":
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_PUNCTUATION_ACTIVE", checked);
                        break;
                    case "DATE":
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_DATE_ACTIVE", checked);
                        break;
                    case "PHONE_NUMBER":
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_PHONE_NUMBER_ACTIVE", checked);
                        break;
                    default:
                        break;
                }

            }
        });

        return builder;
    }

    /**
     * This hook and the three after it do nothing on this screen.
     */
    @Override
    public void onDataRefresh() {
    }

    @Override
    public void onItemClicked(int position) {
    }

    @Override
    public void onSelectionCleared() {
    }

    @Override
    public void onBottomAppBarAction() {
    }

    public final VoiceSettingViewModel getVoiceSettingViewModel() {
        return (VoiceSettingViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation; it reaches the view model, so the parent fragment must
        // already exist.
        this.getVoiceSettingViewModel().punctuationManager.initPunctuations(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");


        super.onViewCreated(view, savedInstanceState);

        // Pushes a success state after the base view setup, so the list shows without waiting for
        // a load.
        getVoiceSettingViewModel().showSuccess(new HomeDataTest("title", "description"));
    }

    public final LanguageAccentSource getSpeechModelManager() {
        LanguageAccentSource speechModelManager = this.speechModelManager;
        // Throws the Kotlin uninitialized-property exception rather than returning null.
        if (speechModelManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speechModelManager");
            throw null;
        }
        return speechModelManager;
    }

    public final AudioConfigProvider getSpeechSettingManager() {
        AudioConfigProvider speechSettingManager = this.speechSettingManager;
        if (speechSettingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speechSettingManager");
            throw null;
        }

        return speechSettingManager;
    }

}
