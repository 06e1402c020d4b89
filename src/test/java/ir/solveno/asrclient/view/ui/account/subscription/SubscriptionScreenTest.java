/*
 * Drives the account plans screen inside the real main host under Robolectric. A signed-in account
 * is opened and the navigation graph is moved from settings to the plans destination. The test
 * then goes through two levels of child fragment managers to reach the list fragment and waits for
 * the list's state to leave loading. It finds the first purchase row, clicks its card and checks
 * that the controller reached the purchase destination. Try-with-resources closes the account
 * whatever the outcome.
 */
package ir.solveno.asrclient.view.ui.account.subscription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PurchaseItem;
import unnamed.PurchaseItemHolder;

/** The account screen: opened from settings it lists the user's plans, and the buy row leads to the plan purchase screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class SubscriptionScreenTest {
    @Test
    public void theBuyRowOpensThePurchaseScreen() throws Exception {
        // The account is opened before the activity is built, and it is closed when the block
        // ends, even if an assertion fails.
        try (SignedInAccount account = new SignedInAccount("09120000024")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            navController.navigate(R.id.action_settingRecyclerFragment_to_plansFragment);
            // Navigation and fragment transactions are posted to the main looper, so advancing its
            // clock by 300 ms runs them before the fragment tree is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The nav host's primary navigation fragment is the plans destination. The list is the
            // first child of that fragment's own child manager, so get(0) relies on the list being
            // added first.
            Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            SubscriptionRecyclerFragment list = (SubscriptionRecyclerFragment) content.getChildFragmentManager().getFragments().get(0);
            // Polls the adapter's state, cast to the view model type, until it is no longer
            // LOADING. Only after that can the next assertion tell a successful load from a failed
            // one.
            SignedInAccount.idleUntil(() -> ((SubscriptionRecyclerViewModel) list.adapter).getState().getValue().getStatus() != Resource.Status.LOADING);
            assertEquals(Resource.Status.SUCCESS, ((SubscriptionRecyclerViewModel) list.adapter).getState().getValue().getStatus());

            // Scans from position 0 to the first PurchaseItem. If the list holds none, get throws
            // IndexOutOfBoundsException and the test fails at this line.
            int position = 0;
            while (!(list.baseRecyclerAdapter.items.get(position) instanceof PurchaseItem)) position++;
            RecyclerView recyclerView = list.binding.recyclerView;
            // Idling lets the RecyclerView lay out, so findViewHolderForAdapterPosition finds a
            // holder for the scanned position.
            shadowOf(Looper.getMainLooper()).idle();
            ((PurchaseItemHolder) recyclerView.findViewHolderForAdapterPosition(position)).binding.cardView.performClick();
            // The click's navigation is also posted, and the same 300 ms advance runs it before
            // the destination is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

            assertEquals(R.id.purchaseRecyclerFragment, navController.getCurrentDestination().getId());
        }
    }
}
