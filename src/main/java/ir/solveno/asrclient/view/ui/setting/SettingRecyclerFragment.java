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
import unnamed.BitmapUtils;
import unnamed.ClassReferences;
import unnamed.EventLogger;
import unnamed.Intrinsics;
import unnamed.KeyValuePair;
import unnamed.Lambda;
import unnamed.Lazy2;
import unnamed.ListAdapter;
import unnamed.NavController;
import unnamed.NavControllerFinder;
import unnamed.NumericChangeListener;
import unnamed.PrivacyClickListener;
import unnamed.SearchResultCallback;
import unnamed.SettingsAdapter;
import unnamed.ToggleListener;
import unnamed.ValueProducer;
import unnamed.ViewModelLazyFactory;

/**
 * Settings list. Adapter callbacks become writes to speechSettingManager, navigation, and click
 * reports to Sentry and YandexMetrica.
 */
public final class SettingRecyclerFragment extends Hilt_SettingRecyclerFragment {
    public final Lazy2 viewModel;
    /**
     * Filled by injection during onAttach; read it through getSpeechSettingManager.
     */
    public AudioConfigProvider speechSettingManager;

    public SettingRecyclerFragment() {
        super();
        // Supplies the owner whose store holds the view model.
        final class OwnerProducer extends Lambda implements ValueProducer {
            OwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return SettingRecyclerFragment.this.H0();
            }
        }
        // One producer feeds both the store and the factory, so the view model lives in the store
        // of the owner that the producer returns.
        OwnerProducer provider = new OwnerProducer();
        // Lazy: nothing is created until the first getViewModel call.
        this.viewModel = ViewModelLazyFactory.create(this, ClassReferences.of(SettingRecyclerViewModel.class), new ViewModelStoreOwnerProducer(provider), new ViewModelFactoryProducer(provider, this));
    }

    @Override
    public ListAdapter createBaseRecyclerAdapter() {
        SettingsAdapter adapter = new SettingsAdapter(1);
        // Resolved once here; every listener below navigates through this controller.
        NavController navController = NavControllerFinder.find(E0(), 2131362309);
        adapter.setSearchResultCallback(new SearchResultCallback() {
            @Override
            public void onSearchResult(String value, String id, int position) {
                Intrinsics.e(value, "value");
                Intrinsics.e(id, "id");
                // Every search result is reported under this one event, whatever its id.
                String clickEvent = "setting_change_voice_record_type";
                Intrinsics.e(clickEvent, "clickEvent");
                String m = Intrinsics.j("click_on_", clickEvent);
                Sentry.addBreadcrumb("CLICK_EVENT", m);
                YandexMetrica.reportEvent(m);
                switch (id) {
                    // Only this id stores anything. It saves the chosen position, not the value
                    // string; for example, picking the third option stores 2.
                    case "STOP_RECORD_ALARM_TYPE":
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_AUDIO_ALARM_TYPE", position);
                }
            }
        });
        NumericChangeListener onSettingNumericChangeListenerAdapter = new NumericChangeListener() {
            @Override
            public void onValueChanged(int value, String id) {
                Intrinsics.e(id, "id");
                // Each id maps to exactly one preference key; unknown ids log nothing and write
                // nothing.
                switch (id) {
                    case "RECORD_IDLE_TIME":
                        EventLogger.logClick("setting_idle_time", "clickEvent", "click_on_", "setting_idle_time", "CLICK_EVENT", "click_on_", "setting_idle_time");
                        // The value is stored as given; no range check happens here.
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_VOICE_IDLE", value);
                        break;
                    case "EDITOR_FONT_SIZE":
                        EventLogger.logClick("setting_font_size", "clickEvent", "click_on_", "setting_font_size", "CLICK_EVENT", "click_on_", "setting_font_size");
                        getSpeechSettingManager().settings.put("SPEECH_SETTING_EDITOR_FONT_SIZE", value);
                        break;
                    case "Document_export_margin_left":
                        EventLogger.logClick("setting_export_margin_left", "clickEvent", "click_on_", "setting_export_margin_left", "CLICK_EVENT", "click_on_", "setting_export_margin_left");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_LEFT_MARGIN", value);
                        break;
                    case "Document_export_margin_right":
                        EventLogger.logClick("setting_export_margin_right", "clickEvent", "click_on_", "setting_export_margin_right", "CLICK_EVENT", "click_on_", "setting_export_margin_right");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_RIGHT_MARGIN", value);
                        break;
                    case "Document_export_margin_top":
                        EventLogger.logClick("setting_export_margin_top", "clickEvent", "click_on_", "setting_export_margin_top", "CLICK_EVENT", "click_on_", "setting_export_margin_top");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_TOP_MARGIN", value);
                        break;
                    case "Document_export_margin_bottom":
                        EventLogger.logClick("setting_export_margin_bottom", "clickEvent", "click_on_", "setting_export_margin_bottom", "CLICK_EVENT", "click_on_", "setting_export_margin_bottom");
                        getSpeechSettingManager().settings.put("SETTING_DOCUMENT_BOTTOM_MARGIN", value);
                        break;
                    default:
                        break;
                }
            }

        };
        Intrinsics.e(onSettingNumericChangeListenerAdapter, "onSettingNumericChangeListener");
        // Callbacks are wired by field assignment, so each one must be set before the adapter
        // reports events.
        adapter.onSettingNumericChangeListener = onSettingNumericChangeListenerAdapter;
        ItemClickListener simpleItemClickListener = new ItemClickListener(navController, this);
        Intrinsics.e(simpleItemClickListener, "simpleItemClickListener");
        adapter.simpleItemClickListener = simpleItemClickListener;
        ProfilePlanClickListener simpleProfileItemClickListener = new ProfilePlanClickListener(navController);
        Intrinsics.e(simpleProfileItemClickListener, "simpleProfileItemClickListener");
        adapter.simpleProfileItemClickListener = simpleProfileItemClickListener;
        adapter.setToggleListener(new ToggleListener() {
            @Override
            public void onToggle(boolean checked, String id) {
                Intrinsics.e(id, "id");
                // Each listed id stores the new checked state; other ids are ignored.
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
        // Both links open the in-app web view with a fixed title and a url made of a base address
        // plus a string resource.
        PrivacyClickListener onPrivacyClickListener = new PrivacyClickListener() {
            @Override
            public void onTermsClick() {
                Bundle bundle = BitmapUtils.bundleOf(new KeyValuePair<>("BUNDLE_KEY_TITLE", "\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646"), new KeyValuePair<>("url", Intrinsics.j("https://api.vendor.example", getResources().getString(2131952021))));

                navController.m(R.id.action_to_webViewContentFragment, bundle);
            }

            @Override
            public void onPrivacyClick() {
                Bundle bundle = BitmapUtils.bundleOf(new KeyValuePair<>("BUNDLE_KEY_TITLE", "\u0642\u0648\u0627\u0646\u06cc\u0646 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc"), new KeyValuePair<>("url", Intrinsics.j("https://api.vendor.example", getResources().getString(2131952196))));
                navController.m(R.id.action_to_webViewContentFragment, bundle);
            }
        };

        Intrinsics.e(onPrivacyClickListener, "onPrivacyClickListener");
        adapter.onPrivacyClickListener = onPrivacyClickListener;
        return adapter;
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        final SettingRecyclerViewModel viewModel = getViewModel();
        // Must run before the view model builds its mapper, because getMapper passes this value
        // on. A missing argument leaves it null.
        final SubscriptionDto subscriptionDto = F0().getParcelable("BUNDLE_KEY_SUBSCRIPTION_DATA");
        viewModel.subscription = subscriptionDto;
        return getViewModel();
    }

    public final SettingRecyclerViewModel getViewModel() {
        return (SettingRecyclerViewModel) this.viewModel.getValue();
    }

    public final AudioConfigProvider getSpeechSettingManager() {
        // Never returns null: when the field is unset, the method ends in a throw.
        AudioConfigProvider audioConfigProvider = speechSettingManager;
        if (audioConfigProvider != null) {
            return audioConfigProvider;
        }
        Intrinsics.l("speechSettingManager");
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
        // Pushes a fixed success state as soon as the view exists.
        getViewModel().showSuccess(new HomeDataTest("title", "description"));

    }
}
