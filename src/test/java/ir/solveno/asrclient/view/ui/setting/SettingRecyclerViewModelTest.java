/*
 * Builds the settings view model on the Robolectric application's shared preferences. It seeds a
 * first and last name and a three-entry subscription, runs loadData once and checks the user and
 * plan rows it publishes through getState.
 */
package ir.solveno.asrclient.view.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionData;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountItem;
import unnamed.AudioConfigProvider;
import unnamed.ListItem2;
import unnamed.ResourcesProvider;
import unnamed.UserPreferences;

/** Settings list: the user row, then the plan row named after the longest-running paid plan. */
@RunWith(RobolectricTestRunner.class)
public class SettingRecyclerViewModelTest {
    @Test
    public void theSettingsListShowsTheUserAndThePaidPlan() {
        SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        // The user row's title is expected to be both names joined by one space, "Sara Ahmadi".
        proxy.put("PREFERENCE_FIRST_NAME", "Sara");
        proxy.put("PREFERENCE_LAST_NAME", "Ahmadi");
        SettingRecyclerViewModel viewModel = new SettingRecyclerViewModel(new ResourcesProvider(RuntimeEnvironment.getApplication()),
                new UserPreferences(proxy), new AudioConfigProvider(proxy), proxy);
        // The free entry has no start or end. Both premium entries start together, but "Long" runs
        // about five months against one month for "Short", and only "Long" is expected as the plan
        // row's subtitle.
        viewModel.subscription = new SubscriptionDto(3, List.of(
                new SubscriptionData("Free", "basic", 3600, 600, null, null),
                new SubscriptionData("Short", "premium", 3600, 60, "2026-01-01T00:00:00+0330", "2026-02-01T00:00:00+0330"),
                new SubscriptionData("Long", "premium", 7200, 120, "2026-01-01T00:00:00+0330", "2026-06-01T00:00:00+0330")));

        // The assertions read getState straight after this call with no looper idling, so the test
        // relies on loadData setting the state before it returns.
        viewModel.loadData();

        assertEquals(Resource.Status.SUCCESS, viewModel.getState().getValue().getStatus());
        ArrayList<ListItem2> rows = viewModel.getState().getValue().getData();
        // Index 0 is not checked here. The user row is expected at index 1, with the plan row
        // right after it.
        AccountItem user = (AccountItem) rows.get(1);
        AccountItem plan = (AccountItem) rows.get(2);
        assertTrue(user.isProfile);
        assertEquals("Sara Ahmadi", user.title);
        assertFalse(plan.isProfile);
        assertFalse(plan.expired);
        assertEquals("Long", plan.subtitle);
    }
}
