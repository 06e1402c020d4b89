/*
 * Shows the upload settings list inside the media dialog and turns taps on it into setting changes
 * or results for the parent. createBaseRecyclerAdapter wires three listeners onto a
 * SettingsAdapterBuilder. Row clicks either expand or collapse the language and accent rows after
 * a toggle, or post a MEDIA_TYPE result. Search results choose the language or accent in
 * speechModelManager, and toggles write flags into speechSettingManager.settings. The view model
 * is obtained lazily from the parent fragment's store, so this fragment and its parent share one
 * UploadMediaViewModel, whose uiState supplies the language and accent rows. The manager fields
 * must be filled before onCreate, which already needs punctuationManager.
 */
package ir.solveno.asrclient.view.ui.home.dialog.media.recycler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.HomeDataTest;
import ir.solveno.asrclient.data.remote.dto.speech.SpeechModelDto;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;

import java.util.Collection;

import unnamed.AudioConfigProvider;
import unnamed.BaseResourceViewModel;
import unnamed.BaseViewHolder;
import unnamed.BindingListAdapter;
import androidx.core.os.BundleKt;
import unnamed.ChoiceItem;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemType;
import kotlin.Pair;
import kotlin.Lazy;
import unnamed.LanguageAccentSource;
import unnamed.ListItem2;
import unnamed.PunctuationManager;
import kotlin.jvm.functions.Function0;
import unnamed.SettingsAdapterBuilder;
import kotlin.jvm.internal.Reflection;
import unnamed.SearchResultCallback;
import unnamed.TitledItem;
import unnamed.TitledViewHolder;
import unnamed.ToggleListener;

public final class UploadMediaRecyclerFragment extends Hilt_UploadMediaRecyclerFragment {
    /**
     * Read through getSpeechModelManager, which throws an UninitializedPropertyAccessException
     * while this is still null.
     */
    public LanguageAccentSource speechModelManager;

    public AudioConfigProvider speechSettingManager;

    public PunctuationManager punctuationManager;

    /**
     * Resolved on the first getValue, not at construction; a parent fragment must exist at that
     * point, since OwnerProducer calls requireParentFragment.
     */
    public final Lazy viewModel;

    @Override
    public int getLayoutId() {
        return 1;
    }

    public UploadMediaRecyclerFragment() {
        super();
        // One producer serves both the store and the factory lookup, so both resolve against the
        // same parent fragment.
        OwnerProducer ownerProducer = new OwnerProducer();
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(UploadMediaViewModel.class),
                new ViewModelStoreOwnerProducer(ownerProducer), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void onItemClicked(final int index) {

    }

    // Position of the first toggle item in the list, or -1 when there is none.
    public final int findFirstAudioIndex() {
        Iterable items = this.getBaseRecyclerAdapter().items;
        // Counts positions while scanning in list order; for rows [title, toggle, toggle] it
        // returns 1, the first match.
        int index = 0;
        for (Object element : items) {
            int next = index + 1;
            // The index can only be negative after wrapping past Integer.MAX_VALUE, which
            // throwIndexOverflow reports as an error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ListItem2 item = (ListItem2) element;
            if (item instanceof TitledItem && ((TitledItem) item).itemType instanceof ItemType.Toggle) {
                return index;
            }
            index = next;
        }
        return -1;
    }

    @Override
    public void onBottomAppBarAction() {

    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        SettingsAdapterBuilder adapter = new SettingsAdapterBuilder(0);
        BaseViewHolder.OnItemClickListener profileItemClickListener = new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final BaseViewHolder holder, final ListItem2 data) {
                // These casts mean every row this listener receives must be a TitledItem in a
                // TitledViewHolder; any other type throws ClassCastException.
                TitledViewHolder viewHolder = (TitledViewHolder) holder;
                TitledItem recyclerData = (TitledItem) data;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(recyclerData, "recyclerData");

                ItemType itemType = recyclerData.itemType;

                if (itemType instanceof ItemType.Toggle) {
                    // Toggle taps change nothing in the list until getSpeechModel(true) returns a
                    // model; until then a short toast with the getting_audio_setting text is
                    // shown.
                    if (UploadMediaRecyclerFragment.this.getSpeechModelManager().getSpeechModel(true) != null) {
                        // The first toggle in the list is set to the opposite of the tapped
                        // toggle's state. When the tapped row is that first toggle, this flips it
                        // in place, so the check below reads the new value: false becomes true and
                        // the language rows are added.
                        int index1 = UploadMediaRecyclerFragment.this.findFirstAudioIndex();
                        if (index1 != -1) {
                            // Read back by index from the same items list the position was found
                            // in, then redrawn with notifyItemChanged so the row shows its new
                            // state.
                            Object element = UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.get(index1);
                            Intrinsics.checkNotNullExpressionValue(element, "baseRecyclerAdapter.recyclerItems[index]");
                            ListItem2 item = (ListItem2) element;

                            if (item instanceof TitledItem) {
                                ItemType type = ((TitledItem) item).itemType;
                                if (type instanceof ItemType.Toggle) {
                                    ((ItemType.Toggle) type).isChecked = !((ItemType.Toggle) recyclerData.itemType).isChecked;
                                    UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().notifyItemChanged(index1);
                                }
                            }
                        }

                        // Checked appends the language and accent items at the end of the list.
                        // Unchecked removes every entry equal to one of them. Either change is
                        // reported at the list's end, where those items stand.
                        if (((ItemType.Toggle) recyclerData.itemType).isChecked) {
                            Collection languageAccentItems = UploadMediaRecyclerFragment.this.getViewModel().uiState.getLanguageAccentItems();
                            // Taken before addAll, so with 5 rows and 2 language and accent items
                            // the insert is reported at positions 5 and 6.
                            int insertStart = UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.size();
                            UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.addAll(languageAccentItems);
                            UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().notifyItemRangeInserted(insertStart, languageAccentItems.size());
                        } else {
                            Collection languageAccentItems = UploadMediaRecyclerFragment.this.getViewModel().uiState.getLanguageAccentItems();
                            // removeAll drops every row equal to any of those items, so the
                            // removed count is the size difference; going from 7 rows to 5 reports
                            // 2 rows from position 5.
                            int sizeBefore = UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.size();
                            UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.removeAll(languageAccentItems);
                            int sizeAfter = UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items.size();
                            UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().notifyItemRangeRemoved(sizeAfter, sizeBefore - sizeAfter);
                        }
                    } else {
                        String msg = UploadMediaRecyclerFragment.this.getResources().getString(R.string.getting_audio_setting);
                        Intrinsics.checkNotNullExpressionValue(msg, "resources.getString(R.st\u2026ng.getting_audio_setting)");
                        FragmentExtensionKt.showToast(UploadMediaRecyclerFragment.this, msg, 0);
                    }
                } else if (itemType instanceof ItemType.Navigation) {
                    // Navigation rows post MEDIA 0 under MEDIA_TYPE to the parent fragment
                    // manager; every other non-toggle row posts MEDIA 1.
                    UploadMediaRecyclerFragment.this.getParentFragmentManager().setFragmentResult("MEDIA_TYPE", BundleKt.bundleOf(new Pair[]{new Pair<>("MEDIA", 0)}));
                } else {
                    UploadMediaRecyclerFragment.this.getParentFragmentManager().setFragmentResult("MEDIA_TYPE", BundleKt.bundleOf(new Pair[]{new Pair<>("MEDIA", 1)}));
                }
            }

        };
        Intrinsics.checkNotNullParameter(profileItemClickListener, "simpleProfileItemClickListener");
        adapter.simpleProfileItemClickListener = profileItemClickListener;
        adapter.setSearchResultCallback(new SearchResultCallback() {
            @Override
            public void onSearchResult(final String value, final String id, final int position) {
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(id, "id");
                // ACCENT results use the row position, not the value, together with the selected
                // model's language_fa; checkNotNull throws if no model is selected yet.
                if (Intrinsics.areEqual(id, "ACCENT")) {
                    LanguageAccentSource manager = UploadMediaRecyclerFragment.this.getSpeechModelManager();
                    SpeechModelDto selectedModel = UploadMediaRecyclerFragment.this.getSpeechModelManager().getSpeechModel(true);
                    Intrinsics.checkNotNull(selectedModel);
                    manager.setLanguage(selectedModel.getLanguage_fa(), position);
                } else if (Intrinsics.areEqual(id, "LANG")) {
                    // LANG sets the chosen language at position 0, then reads getAccents and puts
                    // that array into every ChoiceItem keyed ACCENT, redrawing each such row.
                    UploadMediaRecyclerFragment.this.getSpeechModelManager().setLanguage(value, 0);
                    String[] accents = UploadMediaRecyclerFragment.this.getSpeechModelManager().getAccents();
                    int index = 0;

                    for (Object element : UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().items) {
                        int next = index + 1;
                        // Same overflow guard as in findFirstAudioIndex; index tracks the adapter
                        // position passed to notifyItemChanged.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ListItem2 item = (ListItem2) element;
                        if (item instanceof ChoiceItem) {
                            ChoiceItem choiceItem = (ChoiceItem) item;
                            if (Intrinsics.areEqual(choiceItem.key, "ACCENT")) {
                                Intrinsics.checkNotNullParameter(accents, "<set-?>");
                                choiceItem.items = accents;
                                UploadMediaRecyclerFragment.this.getBaseRecyclerAdapter().notifyItemChanged(index);
                            }
                        }
                        index = next;
                    }
                }
            }
        });
        adapter.setToggleListener(new ToggleListener() {
            @Override
            public void onToggle(final boolean isChecked, final String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                // Each known id writes its flag under its own key in the speech settings map;
                // unknown ids fall through and change nothing.
                switch (id) {
                    case "NUMBERS":
                        UploadMediaRecyclerFragment.this.getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_NUMBER_ACTIVE", isChecked);
                        break;
                    case "PUNCTUATION":
                        UploadMediaRecyclerFragment.this.getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_PUNCTUATION_ACTIVE", isChecked);
                        break;
                    case "DATE":
                        UploadMediaRecyclerFragment.this.getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_DATE_ACTIVE", isChecked);
                        break;
                    case "PHONE_NUMBER":
                        UploadMediaRecyclerFragment.this.getSpeechSettingManager().settings.put("SPEECH_SETTING_IS_PHONE_NUMBER_ACTIVE", isChecked);
                        break;
                    default:
                        break;
                }
            }

        });
        return adapter;
    }

    public final LanguageAccentSource getSpeechModelManager() {
        LanguageAccentSource languageAccentSource = this.speechModelManager;
        // Throws instead of returning null, so callers may use the result directly.
        if (languageAccentSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speechModelManager");
        }
        return languageAccentSource;
    }

    public final AudioConfigProvider getSpeechSettingManager() {
        AudioConfigProvider audioConfigProvider = this.speechSettingManager;
        // Same rule as getSpeechModelManager: reading before the field is set throws rather than
        // returning null.
        if (audioConfigProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speechSettingManager");
        }
        return audioConfigProvider;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, where inject is called, so the field is expected by now;
        // if it is still null this throws before initPunctuations(false) runs.
        PunctuationManager punctuationManager = this.punctuationManager;
        if (punctuationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("punctuationManager");
        }
        punctuationManager.initPunctuations(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pushes a fixed HomeDataTest with title and description through showSuccess once the view
        // exists, the same value loadData sends.
        getViewModel().showSuccess(new HomeDataTest("title", "description"));
    }

    public final UploadMediaViewModel getViewModel() {
        // The first call here creates or fetches the view model from the parent fragment's store;
        // later calls return the cached instance.
        UploadMediaViewModel viewmodel = (UploadMediaViewModel) this.viewModel.getValue();
        return viewmodel;
    }

    @Override
    public BaseResourceViewModel createAdapter() {
       // Hands the base class the same view model instance returned by getViewModel.
       return this.getViewModel();
    }

    // Supplies the owner whose view model store and factory back the view model.
    public final class OwnerProducer extends Lambda implements Function0 {
        public OwnerProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireParentFragment throws IllegalStateException when this fragment is not nested
            // in another fragment, so the view model can only be resolved while it is.
            return UploadMediaRecyclerFragment.this.requireParentFragment();
        }
    }
}
