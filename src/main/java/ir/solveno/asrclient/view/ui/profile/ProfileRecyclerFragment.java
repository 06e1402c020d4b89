/*
 * Shows the user's profile as a list and reacts to taps on its rows. The view model lives in the
 * parent fragment's store. onViewCreated requests the profile, and onStart observes both the
 * profile result and a dialog result kept in the navigation back stack. The adapter's listeners
 * log each tap and then open a dialog or move nav_host_fragment to a screen for one field, passing
 * the current values in a bundle. Images picked for the avatar come back through onActivityResult
 * and go to the view model for upload. Two helpers find row positions in the adapter's list.
 */
package ir.solveno.asrclient.view.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;
import ir.solveno.asrclient.view.base.dialog.BaseBottomDialogFragment;
import ir.solveno.asrclient.view.ui.login.SourceType;
import ir.solveno.asrclient.view.ui.profile.dialog.ProfileUploadImageDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.ViewModelFactoryProducer;
import ir.solveno.asrclient.view.ui.profile.dialog.ViewModelStoreProducer;

import java.util.Iterator;

import unnamed.AuthManager;
import unnamed.AvatarItem;
import unnamed.BaseResourceViewModel;
import unnamed.BaseViewHolder;
import unnamed.BindingListAdapter;
import unnamed.AnalyticsLogger;
import unnamed.ListItem;
import unnamed.ProfileFieldItem;
import unnamed.ProfileItemUtils;
import unnamed.ProfileObserver;
import unnamed.UserPreferences;
import unnamed.ViewHolderFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.lifecycle.SavedStateHandle;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDestination;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.Navigation;

/**
 * Lists the profile fields and routes each row click to its own destination inside
 * nav_host_fragment.
 */
public final class ProfileRecyclerFragment extends Hilt_ProfileRecyclerFragment {
    public static final int ZERO = 0;
    /**
     * Injected fields. profileItemUtils is read only through getProfileItemUtils, which throws
     * while it is unset.
     */
    public UserPreferences adapterFactory;
    public AuthManager layoutFactory;
    public ProfileItemUtils profileItemUtils;
    /**
     * Replaced with a new dialog on every avatar tap. It is unset until the first tap.
     */
    public ProfileUploadImageDialogFragment selectProfileImage;
    /**
     * Resolved on the first getViewModel2 or createAdapter call; later calls get the same
     * instance.
     */
    public final Lazy viewModelLazy;

    /**
     * The store and factory producers share one owner producer, so both come from the object requireParentFragment()
     * returns.
     */
    public ProfileRecyclerFragment() {
        // Supplies the owner whose view model store and factory back the view model.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Throws IllegalStateException when this fragment has no parent fragment, so the
                // view model can only be reached while the fragment is nested.
                return ProfileRecyclerFragment.this.requireParentFragment();
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Creation extras come from this fragment, while the store and the factory both come from
        // the parent.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(ownerProducer, this));
    }

    @Override
    public BaseResourceViewModel createAdapter() {
        // Hands the base class the same lazily resolved view model that getViewModel2 returns.
        return getViewModel2();
    }

    @Override
    public BindingListAdapter createBaseRecyclerAdapter() {
        // One adapter carries four listeners: sign out, change password, avatar, and any other
        // field row. It is returned as the list adapter.
        ViewHolderFactory $this$apply = new ViewHolderFactory();
        $this$apply.signOutClickListener = new BaseViewHolder.OnClickListener() {
            @Override
            public void onClick(View view, BaseViewHolder holder, ListItem item) {
                // The breadcrumb and the metric event share the name click_on_profile_sign_out.
                Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "profile_sign_out"));
                YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "profile_sign_out"));
                Fragment fragment = ProfileRecyclerFragment.this;
                String title = fragment.getResources().getString(R.string.exit_dialog_title);
                String description = ProfileRecyclerFragment.this.getResources().getString(R.string.exit_dialog_desc);
                String dismiss = ProfileRecyclerFragment.this.getResources().getString(R.string.dismiss);
                String exit = ProfileRecyclerFragment.this.getResources().getString(R.string.exit);
                // The dialog is tagged EXIT_DIALOG_TAG, and SignOutDialogListener gets this
                // fragment to handle the button taps.
                Dialog dialog = FragmentExtensionKt.createDialog(fragment, title, description, dismiss, exit, "EXIT_DIALOG_TAG",
                        new SignOutDialogListener(ProfileRecyclerFragment.this));
                dialog.setCancelable(true);
                dialog.show();
            }
        };
        $this$apply.changePasswordClickListener = new BaseViewHolder.OnClickListener() {
            @Override
            public void onClick(View view, BaseViewHolder holder, ListItem item) {
                Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "profile_change_password"));
                YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "profile_change_password"));
                NavController navController = Navigation.findNavController(ProfileRecyclerFragment.this.requireActivity(), R.id.nav_host_fragment);
                NavDestination destination = navController.getCurrentDestination();
                // Navigate only while the profile screen is the current destination.
                if (destination != null && destination.getId() == 2131362370) {
                    // A profile that has not loaded yet makes the tap do nothing.
                    ProfileDto profile = ProfileRecyclerFragment.this.getViewModel2().profile;
                    if (profile != null) {
                        // Only a mobile-verified flag that is exactly TRUE picks the mobile route.
                        // Example: a flag that is null or FALSE gives EMAIL with getEmail as the
                        // user name.
                        SourceType loginType = Intrinsics.areEqual(profile.is_mobile_verified(), Boolean.TRUE) ? SourceType.MOBILE_NUMBER : SourceType.EMAIL;
                        String userName = Intrinsics.areEqual(profile.is_mobile_verified(), Boolean.TRUE) ? profile.getMobile_number() : profile.getEmail();
                        Pair[] args = new Pair[3];
                        args[0] = new Pair<>("BUNDLE_KEY_USER_NAME", userName);
                        args[1] = new Pair<>("BUNDLE_KEY_LOGIN_TYPE", loginType);
                        // The source type is always CHANGE_PASSWORD here, while the login type
                        // varies with the profile.
                        args[2] = new Pair<>("BUNDLE_KEY_SOURCE_TYPE", SourceType.CHANGE_PASSWORD);
                        navController.navigate(2131361880, BundleKt.bundleOf(args));
                    }
                }
            }
        };
        $this$apply.onProfileImageClickListener = new BaseViewHolder.OnClickListener() {
            @Override
            public void onClick(View view, BaseViewHolder holder, ListItem item) {
                Sentry.addBreadcrumb("CLICK_EVENT", Intrinsics.stringPlus("click_on_", "profile_set_image"));
                YandexMetrica.reportEvent(Intrinsics.stringPlus("click_on_", "profile_set_image"));
                ProfileRecyclerFragment fragment = ProfileRecyclerFragment.this;
                // A new dialog is built on every tap and stored in selectProfileImage before its
                // callback and cancelable flag are set through the getter.
                ProfileUploadImageDialogFragment uploadDialog = new ProfileUploadImageDialogFragment();
                uploadDialog.setArguments(new Bundle());
                fragment.selectProfileImage = uploadDialog;
                fragment.getSelectProfileImage().callback = new ImagePickerDialogListener(fragment);
                fragment.getSelectProfileImage().cancelable = true;
                BaseBottomDialogFragment bottomDialog = fragment.getSelectProfileImage();
                FragmentManager manager = fragment.getChildFragmentManager();
                // Shown in the child fragment manager, so the dialog belongs to this fragment.
                bottomDialog.showSafely(manager);
            }
        };
        $this$apply.simpleItemClickListener = new BaseViewHolder.OnClickListener() {
            @Override
            public void onClick(View view, BaseViewHolder holder, ListItem item) {
                // The cast throws ClassCastException if this listener receives an item that is not
                // a ProfileFieldItem.
                ProfileFieldItem field = (ProfileFieldItem) item;
                NavController navController = Navigation.findNavController(ProfileRecyclerFragment.this.requireActivity(), R.id.nav_host_fragment);
                NavDestination destination = navController.getCurrentDestination();
                // The same destination check as the change-password listener. Taps made while
                // elsewhere are dropped before any logging.
                if (destination == null || destination.getId() != 2131362370) {
                    return;
                }
                // infoType picks the target screen for values 0 to 7. Any other value is ignored.
                switch (field.infoType) {
                    case 0: {
                        AnalyticsLogger.logEvent("profile_change_name", "clickEvent", "click_on_", "profile_change_name",
                                "CLICK_EVENT", "click_on_", "profile_change_name");
                        Pair[] args = new Pair[2];
                        args[0] = new Pair<>("BUNDLE_KEY_FIRST_NAME", field.value);
                        // The row carries the first name in value and the last name in
                        // secondValue.
                        args[1] = new Pair<>("BUNDLE_KEY_LAST_NAME", field.secondValue);
                        navController.navigate(2131361878, BundleKt.bundleOf(args));
                        break;
                    }
                    case 1: {
                        AnalyticsLogger.logEvent("profile_phone_number", "clickEvent", "click_on_", "profile_phone_number",
                                "CLICK_EVENT", "click_on_", "profile_phone_number");
                        ProfileDto profile = ProfileRecyclerFragment.this.getViewModel2().profile;
                        if (profile == null) {
                            break;
                        }
                        // True only when the flag is exactly FALSE. Example: a null flag gives
                        // false, the same as a verified one.
                        Boolean isNewIdentifier = Intrinsics.areEqual(profile.is_mobile_verified(), Boolean.FALSE);
                        Pair[] args = new Pair[2];
                        args[0] = new Pair<>("BUNDLE_KEY_LOGIN_TYPE", SourceType.MOBILE_NUMBER);
                        args[1] = new Pair<>("BUNDLE_KEY_NEW_IDENTIFIER", isNewIdentifier);
                        // The phone and email rows open the same destination and differ only in
                        // login type and the new-identifier flag.
                        navController.navigate(2131361872, BundleKt.bundleOf(args));
                        break;
                    }
                    case 2: {
                        AnalyticsLogger.logEvent("profile_email", "clickEvent", "click_on_", "profile_email", "CLICK_EVENT",
                                "click_on_", "profile_email");
                        ProfileDto profile = ProfileRecyclerFragment.this.getViewModel2().profile;
                        if (profile == null) {
                            break;
                        }
                        Boolean isNewIdentifier = Intrinsics.areEqual(profile.is_email_verified(), Boolean.FALSE);
                        Pair[] args = new Pair[2];
                        args[0] = new Pair<>("BUNDLE_KEY_LOGIN_TYPE", SourceType.EMAIL);
                        args[1] = new Pair<>("BUNDLE_KEY_NEW_IDENTIFIER", isNewIdentifier);
                        navController.navigate(2131361872, BundleKt.bundleOf(args));
                        break;
                    }
                    case 3: {
                        AnalyticsLogger.logEvent("profile_birthday", "clickEvent", "click_on_", "profile_birthday", "CLICK_EVENT",
                                "click_on_", "profile_birthday");
                        // Default birth year when none is set yet.
                        int birthDay = 1357;
                        if (!TextUtils.isEmpty(field.value)) {
                            // A non-empty value that is not an integer throws
                            // NumberFormatException. Example: "1370" passes 1370.
                            birthDay = Integer.parseInt(field.value);
                        }
                        Pair[] args = new Pair[1];
                        args[0] = new Pair<>("BUNDLE_KEY_BIRTH_DAY", birthDay);
                        navController.navigate(2131361875, BundleKt.bundleOf(args));
                        break;
                    }
                    case 4: {
                        AnalyticsLogger.logEvent("profile_gender", "clickEvent", "click_on_", "profile_gender", "CLICK_EVENT",
                                "click_on_", "profile_gender");
                        Pair[] args = new Pair[1];
                        args[0] = new Pair<>("BUNDLE_KEY_GENDER", field.value);
                        navController.navigate(2131361877, BundleKt.bundleOf(args));
                        break;
                    }
                    case 5: {
                        AnalyticsLogger.logEvent("profile_accent", "clickEvent", "click_on_", "profile_accent", "CLICK_EVENT",
                                "click_on_", "profile_accent");
                        // Navigation needs the cached accent list; when the stored value is blank,
                        // the list is fetched again and a toast is shown instead of opening the
                        // picker.
                        if (!StringsKt.isBlank(ProfileRecyclerFragment.this.getProfileItemUtils().preferences.getString("BUNDLE_KEY_ACCENT_ITEMS", ""))) {
                            Pair[] args = new Pair[1];
                            args[0] = new Pair<>("BUNDLE_KEY_ACCENT", field.value);
                            navController.navigate(2131361874, BundleKt.bundleOf(args));
                            break;
                        }
                        ProfileRecyclerFragment.this.getProfileItemUtils().getAccentsAsync();
                        Fragment fragment = ProfileRecyclerFragment.this;
                        String message = fragment.getResources().getString(R.string.item_is_not_available);
                        // The toast appears on this path only, after the async request has been
                        // started.
                        FragmentExtensionKt.showToast(fragment, message, 0, 2);
                        break;
                    }
                    case 6: {
                        AnalyticsLogger.logEvent("profile_provice", "clickEvent", "click_on_", "profile_provice", "CLICK_EVENT",
                                "click_on_", "profile_provice");
                        // Same pattern as the accent row, using the province key and
                        // getProvincesAsync.
                        if (!StringsKt.isBlank(ProfileRecyclerFragment.this.getProfileItemUtils().preferences
                                .getString("BUNDLE_KEY_PROVINCE_ITEMS", ""))) {
                            Pair[] args = new Pair[1];
                            args[0] = new Pair<>("BUNDLE_KEY_PROVINCE", field.value);
                            navController.navigate(2131361879, BundleKt.bundleOf(args));
                            break;
                        }
                        ProfileRecyclerFragment.this.getProfileItemUtils().getProvincesAsync();
                        Fragment fragment = ProfileRecyclerFragment.this;
                        String message = fragment.getResources().getString(R.string.item_is_not_available);
                        FragmentExtensionKt.showToast(fragment, message, 0, 2);
                        break;
                    }
                    case 7: {
                        AnalyticsLogger.logEvent("profile_education_level", "clickEvent", "click_on_", "profile_education_level",
                                "CLICK_EVENT", "click_on_", "profile_education_level");
                        // Same pattern again, using the education-level key and
                        // getEducationLevelsAsync.
                        if (!StringsKt.isBlank(ProfileRecyclerFragment.this.getProfileItemUtils().preferences
                                .getString("BUNDLE_KEY_EDUCATION_LEVEL_ITEMS", ""))) {
                            Pair[] args = new Pair[1];
                            args[0] = new Pair<>("BUNDLE_KEY_EDUCATION_LEVEL", field.value);
                            navController.navigate(2131361876, BundleKt.bundleOf(args));
                            break;
                        }
                        ProfileRecyclerFragment.this.getProfileItemUtils().getEducationLevelsAsync();
                        Fragment fragment = ProfileRecyclerFragment.this;
                        String message = fragment.getResources().getString(R.string.item_is_not_available);
                        FragmentExtensionKt.showToast(fragment, message, 0, 2);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        return $this$apply;
    }

    @Override
    public boolean isSelectionEnabled() {
        // Rows act on taps but are never selected.
        return false;
    }

    public final ProfileRecyclerViewModel getViewModel2() {
        // The first call creates the view model in the parent's store, or fetches it from there.
        // Later calls return that same object.
        return (ProfileRecyclerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Never returns null: with the field unset, throwUninitializedPropertyAccessException is called
     * and the method ends in throw null, which raises NullPointerException.
     */
    public final ProfileItemUtils getProfileItemUtils() {
        ProfileItemUtils profileItemUtils2 = this.profileItemUtils;
        if (profileItemUtils2 != null) {
            return profileItemUtils2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileItemUtils");
        throw null;
    }

    /**
     * Throws until the first avatar tap has stored a dialog, so it must not be called before that.
     */
    public final ProfileUploadImageDialogFragment getSelectProfileImage() {
        ProfileUploadImageDialogFragment profileUploadImageDialogFragment = this.selectProfileImage;
        if (profileUploadImageDialogFragment != null) {
            return profileUploadImageDialogFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectProfileImage");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return 1;
    }

    @Override
    public void onBottomAppBarAction() {
    }

    @Override
    public void onItemClicked(int position) {
    }

    /**
     * Left empty; the profile request is made in onViewCreated.
     */
    @Override
    public void onLoadData() {
    }

    @Override
    public void onSetupViews() {
    }

    /**
     * The image picker (started from ImagePickerDialogListener with request code 2000 for the
     * camera and 1000 for the gallery) returns the picked image here through the host activity;
     * it is uploaded as the new avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold. A cancelled result, another request code, or an intent
        // with no URI is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 2000)
                && data != null && data.getData() != null) {
            getViewModel2().uploadAvatar(requireContext().getContentResolver(), data.getData());
        }
    }

    @Override
    public void onStart() {
        // Removing before observing means repeated onStart calls on the same view lifecycle do not
        // stack duplicate observers.
        super.onStart();
        // The dialog result is read from the saved state of the current nav_host_fragment
        // back-stack entry, under the key DIALOG_RESULT.
        NavBackStackEntry backStackEntry = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
            if (savedState != null) {
                savedState.getLiveData("DIALOG_RESULT").removeObservers(getViewLifecycleOwner());
                // The second ProfileObserver argument separates the dialog-result observer, 1,
                // from the profile-result observer, 0.
                savedState.getLiveData("DIALOG_RESULT").observe(getViewLifecycleOwner(), new ProfileObserver(this, 1));
            }
        }
        getViewModel2().profileResult.removeObservers(getViewLifecycleOwner());
        getViewModel2().profileResult.observe(getViewLifecycleOwner(), new ProfileObserver(this, 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs again for every new view. The answer arrives through profileResult, which onStart
        // observes.
        getViewModel2().getProfileInfo();
    }

    /**
     * Returns the index of the first ProfileFieldItem whose infoType matches, or -1 if there is
     * none. Example: for items [AvatarItem, name row with infoType 0, accent row with infoType 5]
     * and infoType 5, the result is 2. Throws if the adapter has not been created yet.
     */
    public final int findAccentItemPosition(int infoType) {
        BindingListAdapter bindingListAdapter = this.baseRecyclerAdapter;
        Intrinsics.checkNotNull(bindingListAdapter);
        int index = 0;
        Iterator it = bindingListAdapter.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            int i = index + 1;
            // The index only goes negative if counting wraps past Integer.MAX_VALUE, and that case
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem item = (ListItem) it.next();
            if (item instanceof ProfileFieldItem && ((ProfileFieldItem) item).infoType == infoType) {
                break;
            } else {
                index = i;
            }
        }
        return index;
    }

    /**
     * Returns the index of the first AvatarItem in the adapter's items, or -1 if there is none.
     * Example: [name row, AvatarItem] gives 1. The adapter must already exist.
     */
    public final int findProfileImageItemPosition() {
        BindingListAdapter bindingListAdapter = this.baseRecyclerAdapter;
        Intrinsics.checkNotNull(bindingListAdapter);
        int index = 0;
        Iterator it = bindingListAdapter.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (((ListItem) it.next()) instanceof AvatarItem) {
                break;
            } else {
                index = i;
            }
        }
        return index;
    }
}
