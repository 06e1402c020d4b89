/*
 * Builds the settings list screen. Its view model lives in the parent fragment's store, and
 * createAdapter stores the subscription from the arguments on that view model before returning it
 * as the data source. createBaseRecyclerAdapter connects a SettingsAdapterBuilder to callbacks:
 * option picks, numeric changes and toggles write to the speech settings store under fixed keys.
 * Action and account rows go to ItemClickListener and ProfilePlanClickListener, and the terms and
 * privacy links open the web view screen. After the view is created, a placeholder success state
 * is pushed into the view model.
 */
package ir.solveno.asrclient.view.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.entities.HomeDataTest;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;

import unnamed.AudioConfigProvider;
import unnamed.BaseResourceViewModel;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.AnalyticsLogger;
import unnamed.BindingListAdapter;
import unnamed.NumericChangeListener;
import unnamed.PrivacyClickListener;
import unnamed.SearchResultCallback;
import unnamed.SettingsAdapterBuilder;
import unnamed.ToggleListener;

public final class SettingRecyclerFragment extends Hilt_SettingRecyclerFragment {
    /**
     * Resolved on the first getValue. Because the store belongs to the parent fragment, any
     * fragment asking that store for this class gets the same instance, and it outlives this
     * fragment's own lifecycle.
     */
    public final Lazy viewModel;
    /**
     * Null until assigned; read only through getSpeechSettingManager, which throws instead of
     * returning null.
     */
    public AudioConfigProvider speechSettingManager;

    public SettingRecyclerFragment() {
        super();
        // Supplies the owner whose store holds the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireParentFragment throws when this fragment is not nested, so the view model
                // can only be resolved while it sits inside a parent such as
                // SettingContentFragment.
                return SettingRecyclerFragment.this.requireParentFragment();
            }
        }
        OwnerProducer provider = new OwnerProducer();
        // The arguments are the view model class, a producer of the parent's ViewModelStore, this
        // fragment's default creation extras, and a factory producer that prefers the parent's
        // default factory and otherwise uses this fragment's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingRecyclerViewModel.class), new ViewModelStoreOwnerProducer(provider), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(provider, this));
    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        SettingsAdapterBuilder adapter = new SettingsAdapterBuilder(1);
        // findNavController throws IllegalStateException if the host activity has no navigation
        // controller on that view, so the activity must already hold its nav host.
        NavController navController = Navigation.findNavController(requireActivity(), 2131362309);
        adapter.setSearchResultCallback(new SearchResultCallback() {
            @Override
            public void onSearchResult(String value, String id, int position) {
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(id, "id");
                // Every pick logs the same event, click_on_setting_change_voice_record_type,
                // whichever id it came from.
                String clickEvent = "setting_change_voice_record_type";
                Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
                String m = Intrinsics.stringPlus("click_on_", clickEvent);
                Sentry.addBreadcrumb("CLICK_EVENT", m);
                YandexMetrica.reportEvent(m);
                switch (id) {
                    case "STOP_RECORD_ALARM_TYPE":
                        // Only STOP_RECORD_ALARM_TYPE is saved, and what is stored is the picked
                        // index position, not the value string. For example, picking the third
                        // option stores 2. Other ids are logged but not saved.
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_AUDIO_ALARM_TYPE", position);
                }
            }
        });
        NumericChangeListener onSettingNumericChangeListenerAdapter = new NumericChangeListener() {
            @Override
            public void onValueChanged(int value, String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                // Each known id logs its own event and stores the raw integer under its settings
                // key. For example, RECORD_IDLE_TIME with value 5 stores 5 under
                // SPEECH_SETTING_VOICE_IDLE. Unknown ids are neither logged nor saved.
                switch (id) {
                    case "RECORD_IDLE_TIME":
                        AnalyticsLogger.logEvent("setting_idle_time", "clickEvent", "click_on_", "setting_idle_time", "CLICK_EVENT", "click_on_", "setting_idle_time");
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_VOICE_IDLE", value);
                        break;
                    case "EDITOR_FONT_SIZE":
                        AnalyticsLogger.logEvent("setting_font_size", "clickEvent", "click_on_", "setting_font_size", "CLICK_EVENT", "click_on_", "setting_font_size");
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_EDITOR_FONT_SIZE", value);
                        break;
                    case "Document_export_margin_left":
                        AnalyticsLogger.logEvent("setting_export_margin_left", "clickEvent", "click_on_", "setting_export_margin_left", "CLICK_EVENT", "click_on_", "setting_export_margin_left");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_LEFT_MARGIN", value);
                        break;
                    case "Document_export_margin_right":
                        AnalyticsLogger.logEvent("setting_export_margin_right", "clickEvent", "click_on_", "setting_export_margin_right", "CLICK_EVENT", "click_on_", "setting_export_margin_right");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_RIGHT_MARGIN", value);
                        break;
                    case "Document_export_margin_top":
                        AnalyticsLogger.logEvent("setting_export_margin_top", "clickEvent", "click_on_", "setting_export_margin_top", "CLICK_EVENT", "click_on_", "setting_export_margin_top");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_TOP_MARGIN", value);
                        break;
                    case "Document_export_margin_bottom":
                        AnalyticsLogger.logEvent("setting_export_margin_bottom", "clickEvent", "click_on_", "setting_export_margin_bottom", "CLICK_EVENT", "click_on_", "setting_export_margin_bottom");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_BOTTOM_MARGIN", value);
                        break;
                    default:
                        break;
                }
            }

        };
        // Each null check here cannot fail, since the listener was created on the line above; the
        // checks match the non-null adapter properties.
        Intrinsics.checkNotNullParameter(onSettingNumericChangeListenerAdapter, "onSettingNumericChangeListener");
        adapter.onSettingNumericChangeListener = onSettingNumericChangeListenerAdapter;
        // Both row listeners share the one navController, so their destination guards and
        // navigation act on the same graph.
        ItemClickListener simpleItemClickListener = new ItemClickListener(navController, this);
        Intrinsics.checkNotNullParameter(simpleItemClickListener, "simpleItemClickListener");
        adapter.simpleItemClickListener = simpleItemClickListener;
        ProfilePlanClickListener simpleProfileItemClickListener = new ProfilePlanClickListener(navController);
        Intrinsics.checkNotNullParameter(simpleProfileItemClickListener, "simpleProfileItemClickListener");
        adapter.simpleProfileItemClickListener = simpleProfileItemClickListener;
        adapter.setToggleListener(new ToggleListener() {
            @Override
            public void onToggle(boolean checked, String id) {
                Intrinsics.checkNotNullParameter(id, "id");
                // Unlike numeric changes, toggles are not logged. Each return ends the method like
                // a break, and unknown ids are not saved.
                switch (id) {
                    case "AUTO_UPLOAD_IN_FREE_PLAN":
                        getSpeechSettingManager().settings.put("SETTING_AUTO_UPLOAD_FREE_PLAN", checked);
                        return;
                    case "BACKSPACE_ENABLED_DURING_RECORDING":
                        getSpeechSettingManager().settings.put("SETTING_BACKSPACE_ENABLED", checked);
                        return;
                    case "ADD_EXPORT_TITLE":
                        getSpeechSettingManager().settings.put("SETTING_TITLE_EXPORT_REQUIRE", checked);
                }
            }
        });
        PrivacyClickListener onPrivacyClickListener = new PrivacyClickListener() {
            @Override
            public void onTermsClick() {
                // The title is a fixed escaped string. The url is the base host with the string
                // resource appended directly; no separator is inserted.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("BUNDLE_KEY_TITLE", "\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646"), new Pair<>("url", Intrinsics.stringPlus("https://api.vendor.example", getResources().getString(2131952021))));

                navController.navigate(R.id.action_to_webViewContentFragment, bundle);
            }

            @Override
            public void onPrivacyClick() {
                // Built like the terms bundle: a fixed escaped title and the base host followed by
                // a different string resource.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("BUNDLE_KEY_TITLE", "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc"), new Pair<>("url", Intrinsics.stringPlus("https://api.vendor.example", getResources().getString(2131952196))));
                navController.navigate(R.id.action_to_webViewContentFragment, bundle);
            }
        };

        Intrinsics.checkNotNullParameter(onPrivacyClickListener, "onPrivacyClickListener");
        adapter.onPrivacyClickListener = onPrivacyClickListener;
        return adapter;
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        final SettingRecyclerViewModel viewModel = getViewModel();
        // Must run after the arguments are set; a missing subscription leaves the view model's
        // field null.
        final SubscriptionDto subscriptionDto = requireArguments().getParcelable("BUNDLE_KEY_SUBSCRIPTION_DATA");
        // The subscription is set before the view model is returned, so its later getMapper calls
        // pass it on to SettingsItemsProvider.
        viewModel.subscription = subscriptionDto;
        return getViewModel();
    }

    public final SettingRecyclerViewModel getViewModel() {
        // The first call performs the lazy lookup, so it requires the fragment to be attached
        // inside a parent fragment.
        return (SettingRecyclerViewModel) this.viewModel.getValue();
    }

    public final AudioConfigProvider getSpeechSettingManager() {
        AudioConfigProvider audioConfigProvider = speechSettingManager;
        if (audioConfigProvider != null) {
            return audioConfigProvider;
        }
        // This call always throws; the throw after it is never reached and only ends the method
        // without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("speechSettingManager");
        throw null;
    }

    @Override
    public void onSetupViews() {

    }

    @Override
    public int getLayoutId() {
        return 1;
    }

    @Override
    public boolean isSelectionEnabled() {
        return false;
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onBottomAppBarAction() {

    }

    @Override
    public void onItemClicked(int position) {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the same placeholder success state that SettingRecyclerViewModel.loadData emits,
        // while onLoadData here stays empty.
        getViewModel().showSuccess(new HomeDataTest("title", "description"));

    }
}
