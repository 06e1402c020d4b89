/*
 * Drives the real launch activity under Robolectric. It navigates to the settings dialog with an
 * empty subscription, takes the list fragment from the dialog's children, then taps three rows in
 * turn through one helper. Each tap is checked by its effect: a stored preference turning false,
 * the current destination becoming the web view page, and, after popping back, the account
 * destination. The list field is shared by the test and the helper, so it must be set before the
 * first click.
 */
package ir.solveno.asrclient.view.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AccountItem;
import unnamed.ActionItem;
import unnamed.ListItem2;
import unnamed.SwitchItem;

/** The settings screen: its rows, a preference switched on the list, and an action row that opens its page, the plan row that opens the account screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class SettingScreenTest {
    private SettingRecyclerFragment list;

    @Test
    public void aSwitchStoresItsSettingTheGuideRowOpensItsPageAndThePlanRowTheAccountScreen() {
        LaunchContentActivity activity = Robolectric.buildActivity(LaunchContentActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle arguments = new Bundle();
        // The settings destination gets an empty subscription. The last tap still finds a plan
        // row, so that row exists even with no plans.
        arguments.putParcelable("BUNDLE_KEY_SUBSCRIPTION_DATA", new SubscriptionDto(0, List.of()));
        navController.navigate(R.id.action_homeRecyclerFragment_to_dialogSetting, arguments);
        // Advancing the main looper's clock half a second runs posted and delayed work before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The list is taken as the first child of the primary navigation fragment.
        list = (SettingRecyclerFragment) content.getChildFragmentManager().getFragments().get(0);

        click(item -> item instanceof SwitchItem && ((SwitchItem) item).value.equals("BACKSPACE_ENABLED_DURING_RECORDING"));
        // The read defaults to true, so it returns false only if the switch tap stored false. The
        // switch row's value and the preference key have different names.
        assertFalse(new SharePreferenceProxy(RuntimeEnvironment.getApplication()).getBoolean("SETTING_BACKSPACE_ENABLED", true));

        // The action row of type 3 must lead to the web view destination.
        click(item -> item instanceof ActionItem && ((ActionItem) item).type == 3);
        assertEquals(R.id.webViewContentFragment, navController.getCurrentDestination().getId());

        // Popping back returns to the settings dialog. The half-second advance lets it settle
        // before the next tap.
        navController.popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(item -> item instanceof AccountItem && !((AccountItem) item).isProfile);
        assertEquals(R.id.nav_account, navController.getCurrentDestination().getId());
    }

    /** Taps the first row whose item matches. */
    private void click(Predicate<ListItem2> row) {
        List<ListItem2> items = list.baseRecyclerAdapter.items;
        int position = 0;
        while (!row.test(items.get(position))) position++;
        RecyclerView recyclerView = list.binding.recyclerView;
        // Scrolling, then idling, lays the row out, so findViewHolderForAdapterPosition returns a
        // holder instead of null for a row that was off screen.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The 300 ms advance lets work started by the click, such as navigation or a preference
        // write, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
