package ir.solveno.asrclient.view.ui.account.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ListItem2;
import unnamed.PlanItem;
import unnamed.PlanItemViewHolder;

/**
 * Buying a plan on the plans screen (J14/J15): a tap starts the Myket flow, which the store stand-in
 * ends unpaid, so the user gets no plan; without the Myket app the user is asked to install it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class PurchaseScreenTest {
    @Test
    public void tappingAPlanStartsTheStoreFlowAndAnUnpaidPurchaseGrantsNothing() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        try (SignedInAccount account = new SignedInAccount("09120000025")) {
            LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
            navController.navigate(R.id.action_nav_account_to_nav_pay_content);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            PurchaseRecyclerFragment list = (PurchaseRecyclerFragment) content.getChildFragmentManager().getFragments().get(0);
            SignedInAccount.idleUntil(() -> list.getViewModel().getState().getValue().getStatus() != Resource.Status.LOADING);
            List<ListItem2> rows = list.getViewModel().getState().getValue().getData();
            int premium = 0;
            while (!(rows.get(premium) instanceof PlanItem && "premium".equals(((PlanItem) rows.get(premium)).plan.getSpeciality()))) premium++;

            tap(list, premium);
            assertEquals(Integer.valueOf(150000), activity.getBillingHelper().price);
            assertNull(activity.getBillingHelper().resultLiveData.getValue());
            retrofit2.Response<SubscriptionDto> subscriptions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.appApi.getSubscription(c));
            assertTrue(subscriptions.body().getResults().isEmpty());

            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("ir.mservices.market");
            tap(list, premium);
            assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.text_please_wait_install_myket)));
        }
    }

    private static void tap(PurchaseRecyclerFragment list, int position) {
        list.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((PlanItemViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.rootView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether a shown view under root has this text (the app's messages are snackbars). */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
