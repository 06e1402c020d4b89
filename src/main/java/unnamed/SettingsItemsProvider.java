/*
 * Builds the flat list of rows for a settings screen, and the order of additions is the display
 * order. First comes an account section with the user's avatar, name and user name, then an
 * optional subscription row. After that come switch, choice and number rows backed by stored
 * settings, action rows, export margin rows and, last, two version rows. The subscription row
 * appears only when the subscription given to the constructor is non-null and has results. Action
 * and version rows carry no preference key and are told apart only by their integer codes.
 */
package unnamed;

import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsItemsProvider extends BaseItemsProvider {
    public final UserPreferences userManager;
    public final AudioConfigProvider speechSettingManager;
    /**
     * May be null, and map then leaves out the subscription row.
     */
    public final SubscriptionDto subscription;
    public final ResourcesProvider resourcesProvider;

    @Override
    public ArrayList<ListItem2> map(Object objects) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        ArrayList<ListItem2> allSettings = new ArrayList<>();
        String account = resourcesProvider.getString(2131952206);
        allSettings.add(new SettingSectionItem(account));
        String userAvatar = this.userManager.getUserAvatar();
        // First and last names are each read with a fallback default and joined with one space.
        String firstName = userManager.preferences.getString("PREFERENCE_FIRST_NAME", "کاربر");
        String name = firstName + " " + userManager.preferences.getString("PREFERENCE_LAST_NAME", "\u0632\u06cc\u200c\u062a\u0627\u06cc\u067e");
        // The user name is passed through toPersianDigits before it is shown.
        String userName = AppUtils.INSTANCE.toPersianDigits(this.userManager.getUserName());
        allSettings.add(new AccountItem(userAvatar, true, false, name, userName));
        SubscriptionDto currentSubscription = this.subscription;
        // Both checks matter: a non-null subscription whose results are null also adds no
        // subscription row.
        if (currentSubscription != null && currentSubscription.getResults() != null) {
            SubscriptionDto checkedSubscription = this.subscription;
            Intrinsics.checkNotNull(checkedSubscription);
            // Set when any subscription is not on the basic plan.
            boolean expiredSubscription = false;
            boolean expiry;
            if (checkedSubscription.getResults() != null) {
                List<SubscriptionData> results = this.subscription.getResults();
                Intrinsics.checkNotNull(results);
                Iterator<SubscriptionData> iterator = results.iterator();

                while (iterator.hasNext()) {
                    String keyword = iterator.next().getPlan_speciality();
                    // areEqual accepts null, so a result with no plan speciality counts as
                    // non-basic here.
                    if (!Intrinsics.areEqual(keyword, "basic")) {
                        expiredSubscription = true;
                        break;
                    }
                }
            }

            // True only when every result is basic or there are none. For example, plans basic and
            // pro give false, and a single basic plan gives true.
            expiry = !expiredSubscription;
            checkedSubscription = this.subscription;
            Intrinsics.checkNotNull(checkedSubscription);
            String planTitle;
            // Repeats the scan above. The first non-basic plan selects the paid title, and finding
            // none, including for an empty list, selects the other title.
            if (checkedSubscription.getResults() != null) {
                List<SubscriptionData> results = this.subscription.getResults();
                Intrinsics.checkNotNull(results);
                Iterator<SubscriptionData> iterator = results.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        planTitle = resourcesProvider.getString(2131951896);
                        break;
                    }

                    String keyword = iterator.next().getPlan_speciality();
                    if (!Intrinsics.areEqual(keyword, "basic")) {
                        planTitle = resourcesProvider.getString(2131952193);
                        break;
                    }
                }
            } else {
                planTitle = resourcesProvider.getString(2131951896);
            }

            checkedSubscription = this.subscription;
            Intrinsics.checkNotNull(checkedSubscription);
            List results = checkedSubscription.getResults();
            Intrinsics.checkNotNull(results);
            // Results are sorted by SubscriptionComparator before filtering, so the first
            // non-basic plan in that order supplies the shown plan name.
            Iterable sortedResults = CollectionsKt.sortedWith(results, new SubscriptionComparator());
            ArrayList paidPlans = new ArrayList();

            for (Object element : sortedResults) {
                SubscriptionData it = (SubscriptionData) element;

                if (!Intrinsics.areEqual(it.getPlan_speciality(), "basic")) {
                    paidPlans.add(element);
                }
            }

            String planName;
            // With no paid plan the name is an empty string, not null.
            if (paidPlans.isEmpty()) {
                planName = "";
            } else {
                planName = ((SubscriptionData) paidPlans.get(0)).getPlan_name();
            }

            // The subscription row reuses AccountItem with an empty avatar, and expiry goes into
            // the third argument.
            allSettings.add(new AccountItem("", false, expiry, planTitle, planName));
        }

        String title = resourcesProvider.getString(2131952275);
        allSettings.add(new SettingSectionItem(title));
        title = resourcesProvider.getString(2131951668);
        // The auto-upload switch shows the result of hasPlan rather than a stored boolean.
        boolean enabled = speechSettingManager.hasPlan();
        allSettings.add(new SwitchItem(title, "AUTO_UPLOAD_IN_FREE_PLAN", enabled, false, 8));
        title = resourcesProvider.getString(2131951670);
        // The backspace switch reads its stored setting with true as the default, so it starts on
        // when nothing was saved.
        enabled = speechSettingManager.settings.getBoolean("SETTING_BACKSPACE_ENABLED", true);
        allSettings.add(new SwitchItem(title, "BACKSPACE_ENABLED_DURING_RECORDING", enabled, false, 8));
        String[] alarmOptions = new String[]{resourcesProvider.getString(2131952148), resourcesProvider.getString(2131952328), resourcesProvider.getString(2131952273), resourcesProvider.getString(2131952329)};
        title = resourcesProvider.getString(2131952283);
        // The feedback mode is a boxed Integer and is handed to ChoiceItem as is, together with
        // the four labels built above.
        Integer alarmType = speechSettingManager.getFeedbackMode();
        allSettings.add(new ChoiceItem(title, alarmOptions, "STOP_RECORD_ALARM_TYPE", alarmType));
        title = resourcesProvider.getString(2131951801);
        // The font size is read with 18 as the default, which lies between the 10 and 24 passed to
        // the row after it.
        int value = speechSettingManager.settings.getInt("SPEECH_SETTING_EDITOR_FONT_SIZE", 18);
        allSettings.add(new NumberItem(title, value, 10, 24, "EDITOR_FONT_SIZE"));
        title = resourcesProvider.getString(2131952072);
        // The idle time comes from its getter, and the row is given 5 and 60 after the value.
        value = speechSettingManager.getRecordIdleTime();
        allSettings.add(new NumberItem(title, value, 5, 60, "RECORD_IDLE_TIME"));
        title = resourcesProvider.getString(2131951784);
        allSettings.add(new SettingSectionItem(title));
        title = resourcesProvider.getString(2131952209);
        // Action rows use codes 2, 3 and 6 here, and 5 and 7 further down, with no key, so each
        // code must identify one action.
        allSettings.add(new ActionItem(title, 2));
        title = resourcesProvider.getString(2131952344);
        allSettings.add(new ActionItem(title, 3));
        title = resourcesProvider.getString(2131951653);
        allSettings.add(new ActionItem(title, 6));
        title = resourcesProvider.getString(2131951783);
        allSettings.add(new SettingSectionItem(title));
        title = resourcesProvider.getString(2131951652);
        enabled = speechSettingManager.isAddExportTitleEnabled();
        allSettings.add(new SwitchItem(title, "ADD_EXPORT_TITLE", enabled, false, 8));
        title = resourcesProvider.getString(2131952294);
        // Each export margin row reads its own getter and passes the same 10 and 30 after the
        // value, with its own key.
        value = speechSettingManager.getExportMarginTop();
        allSettings.add(new NumberItem(title, value, 10, 30, "Document_export_margin_top"));
        title = resourcesProvider.getString(2131951678);
        value = speechSettingManager.getExportMarginBottom();
        allSettings.add(new NumberItem(title, value, 10, 30, "Document_export_margin_bottom"));
        title = resourcesProvider.getString(2131952023);
        value = speechSettingManager.getExportMarginLeft();
        allSettings.add(new NumberItem(title, value, 10, 30, "Document_export_margin_left"));
        title = resourcesProvider.getString(2131952238);
        value = speechSettingManager.getExportMarginRight();
        allSettings.add(new NumberItem(title, value, 10, 30, "Document_export_margin_right"));
        title = resourcesProvider.getString(2131952286);
        allSettings.add(new SettingSectionItem(title));
        title = resourcesProvider.getString(2131952259);
        allSettings.add(new ActionItem(title, 5));
        // The compared strings are both literals, so the branch taken never varies at run time.
        // This block always runs and picks the first store label.
        if (!Intrinsics.areEqual("myket", "zarinPal")) {
            String storeName;
            if (Intrinsics.areEqual("myket", "myket")) {
                storeName = "مایکت";
            } else if (Intrinsics.areEqual("myket", "bazaar")) {
                storeName = "بازار";
            } else {
                storeName = "فروشگاه گوگل پلی";
            }

            // The store name is passed as an extra argument to getString along with the resource
            // id.
            String storeVersions = resourcesProvider.getString(2131952285, storeName);
            allSettings.add(new ActionItem(storeVersions, 7));
        }

        // The version text is a fixed literal converted by toPersianDigits, with a fixed label in
        // front.
        String version = "نسخه " + AppUtils.INSTANCE.toPersianDigits("2.2.0.4-M");
        // The two version rows use codes 0 and 1 and end the list.
        allSettings.add(new VersionItem(version, 0));
        title = resourcesProvider.getString(2131952262);
        allSettings.add(new VersionItem(title, 1));
        return allSettings;

    }

    @Override
    public ListItem2 map(Object objects, HomeRecyclerFragment.SortType storetype) {
        Intrinsics.checkNotNullParameter(objects, "objects");
        Intrinsics.checkNotNullParameter(storetype, "storetype");
        return new LayoutIdProvider();
    }

    /**
     * sharePreferenceProxy is null-checked but not stored. Only subscription may be null.
     */
    public SettingsItemsProvider(ResourcesProvider resourcesProvider, UserPreferences userManager, AudioConfigProvider speechSettingManager, SharePreferenceProxy sharePreferenceProxy, SubscriptionDto subscription) {
        super();
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(speechSettingManager, "speechSettingManager");
        Intrinsics.checkNotNullParameter(sharePreferenceProxy, "sharePreferenceProxy");
        this.resourcesProvider = resourcesProvider;
        this.userManager = userManager;
        this.speechSettingManager = speechSettingManager;
        this.subscription = subscription;
    }
}
