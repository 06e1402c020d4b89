/*
 * Starts LaunchContentActivity, finds its HomeRecyclerFragment and sets that fragment's remaining
 * quota by hand, with 600 as the first value and 0 as the second. It then triggers the
 * new-document action through onItemClicked(1). The test expects the nav controller to land on the
 * free editor with 600 as its BUNDLE_KEY_PLAN_DURATION argument.
 */
package ir.solveno.asrclient.view.ui.home;

import static ir.solveno.asrclient.Fragments.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import ir.solveno.asrclient.view.ui.login.LoginStandIn;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** New document: the home screen's FAB opens the editor that the remaining quota allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class HomeNewDocumentTest {
    @Rule public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void withOnlyBasicMinutesTheFabOpensTheFreeEditor() throws Exception {
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        // Idling lets the home fragment attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HomeRecyclerFragment home = find(activity.getSupportFragmentManager(), HomeRecyclerFragment.class);
        // Set directly on the subscription manager, so the editor choice rests on these values.
        home.getSubscriptionManager().setRemainingQuota(new RemainingQuotaDto(600, 0));

        // Item 1 is the action that this test treats as the FAB.
        home.onItemClicked(1);
        // Idling lets the navigation finish before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.freeEditorFragment, navController.getCurrentDestination().getId());
        // The 600 from the quota reaches the editor as its plan duration.
        assertEquals(600, navController.getCurrentBackStackEntry().getArguments().getInt("BUNDLE_KEY_PLAN_DURATION"));
    }
}
