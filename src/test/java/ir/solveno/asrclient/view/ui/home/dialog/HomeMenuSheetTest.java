/*
 * Opens the home screen's bottom sheet and checks what it shows and where its items lead, through
 * the real activity and its navigation graph. Each test starts LaunchContentActivity through
 * start(), which keeps the controller so close() can pause, stop and destroy it and drain the
 * looper before the next test. openSheet calls the home fragment's item handler and then finds the
 * sheet fragment; the looper must be idled in between for the fragment transaction to run.
 */
package ir.solveno.asrclient.view.ui.home.dialog;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

import ir.solveno.asrclient.view.ui.login.LoginStandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppComponentImpl;
import unnamed.UserPreferences;

/**
 * Home menu sheet: the nav button opens it with the user's name and number; its profile button opens the profile;
 * its keyboard item opens the input-method settings while this app's keyboard is not enabled; its support item opens
 * the in-app page, which gets no bundle and loads its default address; its archive and trash items open those screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class HomeMenuSheetTest {
    @Rule public final LoginStandIn rest = new LoginStandIn();
    /**
     * Kept so close() can tear down the activity each test started; it is set only by start().
     */
    private ActivityController<LaunchContentActivity> screen;

    private LaunchContentActivity start() {
        screen = Robolectric.buildActivity(LaunchContentActivity.class).setup();
        return screen.get();
    }

    /** Ends the screen's work (its scopes' requests post to the main thread) before the next test's start. */
    @After
    public void close() {
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes item id 2 to the home fragment's handler, the case that shows
     * HomeBottomDialogFragment; the looper is idled so the dialog's transaction commits before the
     * find.
     */
    private Fragment openSheet(LaunchContentActivity activity) {
        ((HomeRecyclerFragment) find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class)).onItemClicked(2);
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getSupportFragmentManager(), HomeBottomDialogFragment.class);
    }

    @Test
    public void theKeyboardItemOpensTheInputMethodSettingsWhileTheKeyboardIsOff() {
        LaunchContentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        HomeRecyclerFragment home = (HomeRecyclerFragment) find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class);
        // The quota is set on the subscription manager before the sheet opens, with 600 in the
        // first field and 3600 in the second.
        home.getSubscriptionManager().setRemainingQuota(new RemainingQuotaDto(600, 3600));

        // secondaryText is the sheet item this test expects to start the input-method settings.
        openSheet(activity).requireView().findViewById(R.id.secondaryText).performClick();

        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void theMenuShowsTheUserAndOpensTheProfile() throws Exception {
        // User details go into the app's preferences before start(), so the sheet reads them when
        // it is created.
        AppComponentImpl app = (AppComponentImpl) ((ApplicationLauncher) RuntimeEnvironment.getApplication()).generatedComponent();
        UserPreferences user = app.provideUserPreferencesProvider.get();
        user.setFirstName("Sara");
        user.setLastName("Ahmadi");
        user.setUserName("0912");
        LaunchContentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = openSheet(activity);

        assertEquals("Sara Ahmadi", ((TextView) sheet.requireView().findViewById(R.id.fullNameText)).getText().toString());
        // The expected string is the stored user name with its digits shown in another digit
        // script.
        assertEquals("\u06f0\u06f9\u06f1\u06f2", ((TextView) sheet.requireView().findViewById(R.id.userNameText)).getText().toString());
        sheet.requireView().findViewById(R.id.profileButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile button navigates inside the activity's nav graph, so the current destination
        // is checked rather than a started activity.
        assertEquals(R.id.profileRecyclerFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** Seen, not only clickable: sort and search lie above the bottom bar, and each item of the sheet shows its word. */
    @Test
    public void theSortAndSearchShowAboveTheBarAndTheSheetShowsEveryItemInWords() {
        LaunchContentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        // Window coordinates: the spinner's bottom edge, its top plus its height, must not fall
        // below the top of the bottom app bar.
        int[] spinner = new int[2], bar = new int[2];
        activity.findViewById(R.id.spinner).getLocationInWindow(spinner);
        activity.findViewById(R.id.bottomAppBar).getLocationInWindow(bar);
        assertTrue(spinner[1] + activity.findViewById(R.id.spinner).getHeight() <= bar[1]);

        View sheet = openSheet(activity).requireView();
        int[] items = {R.id.profileButton, R.id.purchaseButton, R.id.settingsButton, R.id.inviteButton, R.id.feedbackButton, R.id.supportButton,
                R.id.helpButton, R.id.aboutButton, R.id.logoutButton, R.id.archiveButton, R.id.trashButton};
        for (int item : items) {
            TextView word = sheet.findViewById(item);
            // Non-empty text and a positive laid-out width show each item is both labelled and
            // actually drawn.
            assertTrue(word.getText().length() > 0 && word.getWidth() > 0);
        }
    }

    @Test
    public void theSupportItemOpensTheInAppPageAtItsDefaultAddress() {
        LaunchContentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();

        openSheet(activity).requireView().findViewById(R.id.supportButton).performClick();
        // The looper is advanced 500 ms of virtual time so delayed work after the click also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Robolectric's WebView shadow records the last loaded URL; with no bundle the page loads
        // its default address.
        assertEquals("https://webapp.example/", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theArchiveAndTrashItemsOpenTheirScreens() {
        LaunchContentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Pairs of sheet item id and the nav destination id it should reach.
        int[][] items = {{R.id.archiveButton, R.id.archiveContentFragment}, {R.id.trashButton, R.id.trashBinRecyclerFragment}};
        for (int[] item : items) {
            openSheet(activity).requireView().findViewById(item[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(item[1], navController.getCurrentDestination().getId());
            // Popping back returns to home, so the next pair opens the sheet from the same
            // starting point.
            navController.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
