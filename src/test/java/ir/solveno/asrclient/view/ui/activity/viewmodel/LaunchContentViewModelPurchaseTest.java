/*
 * Builds the launch view model by hand with an in-memory Room database, a signed-in account and a
 * Myket billing helper, after registering the store's package with the shadow package manager. A
 * canned purchase is handed to the helper through its static test hook and the purchase flow is
 * started. The test checks that no result or last purchase appears. It also checks that the
 * discount code is still saved under the product id and that the account's subscription list on
 * the server stays empty. The finally block clears the hook and closes the database.
 */
package ir.solveno.asrclient.view.ui.activity.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import androidx.room.Room;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.Purchase;
import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ResourcesProvider;
import unnamed.SubscriptionManager;

/** Buying a plan through Myket: a purchase the store reports with a signature that does not verify is credited nothing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchContentViewModelPurchaseTest {
    @Test
    public void anUnverifiedPurchaseGrantsNoPlan() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "ir.mservices.market";
        // The store's package is added to the shadow package manager before the helper's setup
        // runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // allowMainThreadQueries lets the data access object be used from the test thread without
        // tripping Room's main-thread check.
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        try (SignedInAccount account = new SignedInAccount("09120000023")) {
            LaunchContentViewModel viewModel = new LaunchContentViewModel(new ResourcesProvider(RuntimeEnvironment.getApplication()),
                    account.accountRepository(), database.documentDao(), account.userManager, account.userManager.preferences, new SubscriptionManager());
            viewModel.billingClient = new IabHelper(RuntimeEnvironment.getApplication(), "YOUR_MYKET_PUBLIC_KEY");
            // Setup is started with a null listener, so nothing reports its outcome to the test.
            viewModel.billingClient.startSetup(null);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            // A purchase the store reports with a signature that does not verify.
            IabHelper.setPurchaseForTest(new Purchase("{\"productId\":\"premium-3h\",\"orderId\":\"o-1\",\"purchaseToken\":\"t-1\"}", "bm90LXNpZ25lZA=="));
            viewModel.launchPurchaseFlow(activity, "premium-3h", "OFF10");
            // Time for a wrongly credited purchase to show, which must not come: not the wait for a result.
            SignedInAccount.idleUntil(() -> viewModel.resultLiveData.getValue() != null || viewModel.lastPurchase != null, 5_000);

            assertNull(viewModel.resultLiveData.getValue());
            assertNull(viewModel.lastPurchase);
            // Even though the purchase is not credited, the discount code is expected in
            // preferences under the product id.
            assertEquals("OFF10", account.userManager.preferences.getString("premium-3h", null));
            // getSubscription is a suspend function, so Java calls it through runBlocking with the
            // continuation c. An empty results list shows that the server recorded no plan.
            retrofit2.Response<SubscriptionDto> subscriptions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> account.appApi.getSubscription(c));
            assertTrue(subscriptions.body().getResults().isEmpty());
        } finally {
            // The hook is static, so clearing it keeps the canned purchase from reaching later
            // tests.
            IabHelper.setPurchaseForTest(null);
            database.close();
        }
    }
}
