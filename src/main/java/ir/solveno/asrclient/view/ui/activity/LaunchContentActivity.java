package ir.solveno.asrclient.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import ir.solveno.asrclient.utils.network.ConnectionLiveData;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;

import ir.myket.billingclient.IabHelper;

import kotlin.jvm.internal.Reflection;

import unnamed.AppSettings;
import unnamed.LaunchContentResultListener;
import unnamed.LaunchObserver;
import unnamed.ProfileItemUtils;
import unnamed.UserPreferences;

/**
 * Main host of the app: the main navigation graph, the connectivity banner, the purchase results
 * and the billing set-up. The floating recorder's notification opens it.
 */
public final class LaunchContentActivity extends Hilt_LaunchContentActivity {

    public UserPreferences userManager;

    public DocumentDao documentDao;

    public ProfileItemUtils profileItemUtils;

    public final ViewModelLazy<LaunchContentViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(LaunchContentViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory);

    public final ViewModelLazy<HomeRecyclerViewModel> homeViewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HomeRecyclerViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory);

    public final ViewModelLazy<ProfileRecyclerViewModel> profileViewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ProfileRecyclerViewModel.class), this::getViewModelStore,
            this::getDefaultViewModelProviderFactory);

    public final LaunchContentViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /** The purchase under way: the view model keeps it for the revenue report. */
    public final LaunchContentViewModel getPurchaseInfo() {
        return getViewModel();
    }

    /** Starts purchases for the plan screens. */
    public final LaunchContentViewModel getBillingHelper() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_content);
        LaunchContentViewModel viewModel = getViewModel();
        new ConnectionLiveData(getApplicationContext()).observe(this, new LaunchObserver(this, 0));
        viewModel.resultLiveData.observe(this, new LaunchObserver(this, 2));
        // The user's profile at start: the fetch stores the user id (the invite's referrer code), the observer
        // reports the profile to AppMetrica.
        profileViewModelLazy.getValue().profileResult.observe(this, new LaunchObserver(this, 1));
        profileViewModelLazy.getValue().getProfileInfo();
        // Myket in-app billing; the store key is not in the tree (a placeholder, like the AppMetrica
        // key). A failed set-up clears the client in LaunchContentResultListener.
        viewModel.billingClient = new IabHelper(this, "YOUR_MYKET_PUBLIC_KEY");
        viewModel.billingClient.startSetup(new LaunchContentResultListener(viewModel));
        viewModel.fetchCountry();
    }

    /** Confirming a changed e-mail or mobile hides the connectivity banner until it ends. */
    public final void enterConfirmMode() {
        findViewById(R.id.no_internet_view).setVisibility(View.GONE);
    }

    public final void exitConfirmMode() {
        findViewById(R.id.no_internet_view).setVisibility(AppSettings.connected ? View.GONE : View.VISIBLE);
    }

    /**
     * Pickers started from this activity for a fragment (the profile's image picker) answer here: the result goes
     * to the fragments on screen, and the one that asked takes it by its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handResult(getSupportFragmentManager(), requestCode, resultCode, data);
    }

    private static void handResult(FragmentManager manager, int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : manager.getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
            handResult(fragment.getChildFragmentManager(), requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        IabHelper billingClient = getViewModel().billingClient;
        if (billingClient != null) {
            billingClient.dispose();
        }
        super.onDestroy();
    }
}
