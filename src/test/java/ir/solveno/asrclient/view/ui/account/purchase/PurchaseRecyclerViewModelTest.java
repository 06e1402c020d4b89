/*
 * Runs PurchaseRecyclerViewModel against a signed-in account on the local REST backend and an
 * in-memory Room database. setUp builds the account first because the view model takes the
 * account's repository, API service and preferences. tearDown closes the database and then the
 * account. One test checks the plan list layout and the invite minutes saved to preferences. The
 * other checks that a refused discount code leaves state and discountCode alone, while an accepted
 * one reloads the plans with its discount.
 */
package ir.solveno.asrclient.view.ui.account.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.account.SignedInAccount;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AllowAnyRepository;
import unnamed.HeaderItem;
import unnamed.LayoutIdProvider;
import unnamed.ListItem2;
import unnamed.PlanItem;
import unnamed.ResourcesProvider;
import unnamed.SpeechModelDataSourceHolder;

/** Plan list with the invite minutes it keeps and the discount code (kept for checkout once accepted), against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRecyclerViewModelTest {
    private SignedInAccount account;
    private AppDatabase database;
    private PurchaseRecyclerViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        account = new SignedInAccount("09120000022");
        // Main-thread queries are allowed because the test drives everything from the main looper.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        viewModel = new PurchaseRecyclerViewModel(account.accountRepository(),
                new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(account.apiService)),
                new ResourcesProvider(RuntimeEnvironment.getApplication()), account.userManager.preferences);
    }

    @After
    public void tearDown() {
        database.close();
        account.close();
    }

    @Test
    public void plansAreListedByQuotaAndTheInvitePlansMinutesAreKept() throws Exception {
        // loadData is asynchronous. The state stays LOADING until the network result is posted, so
        // the loop idles until the status changes.
        viewModel.loadData();
        SignedInAccount.idleUntil(() -> viewModel.getState().getValue().getStatus() != Resource.Status.LOADING);

        assertEquals(Resource.Status.SUCCESS, viewModel.getState().getValue().getStatus());
        ArrayList<ListItem2> rows = viewModel.getState().getValue().getData();
        // Five rows are expected: a header at 0, the three plans at 1 to 3 in the order paid,
        // donate-speech, invite, and at 4 a row that is not a plan.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof HeaderItem);
        assertEquals("paid", ((PlanItem) rows.get(1)).plan.getSpeciality());
        assertEquals("donate-speech", ((PlanItem) rows.get(2)).plan.getSpeciality());
        assertEquals("invite", ((PlanItem) rows.get(3)).plan.getSpeciality());
        assertTrue(rows.get(4) instanceof LayoutIdProvider);
        // The invite plan gives 5400 s: the invite screens show 90 minutes (default 120), in Persian digits.
        assertEquals("۹۰", account.userManager.getInviteMinutes());
    }

    @Test
    public void anUnknownDiscountCodeIsRefusedAndAKnownOneLowersThePrices() throws Exception {
        // loadData is never called in this test, so state stays LOADING. The assertion further
        // down therefore shows that a refused code does not replace the state.
        viewModel.getAllPlansByDiscountCode("NOPE");
        // The result arrives through purchaseDataLiveData, whose value wraps a Resource in its
        // value field. The wait ends on that Resource's ERROR status.
        SignedInAccount.idleUntil(() -> viewModel.getPurchaseDataLiveData().getValue() != null
                && viewModel.getPurchaseDataLiveData().getValue().value.getStatus() == Resource.Status.ERROR);
        assertEquals("invalid_discount", viewModel.getPurchaseDataLiveData().getValue().value.getResponseCode());
        assertEquals(Resource.Status.LOADING, viewModel.getState().getValue().getStatus());
        // A refused code is not kept for checkout.
        assertNull(viewModel.discountCode);

        // OFF10 is registered on the backend with a discount of 10 before it is applied.
        account.backend.addDiscountCode("OFF10", 10);
        viewModel.getAllPlansByDiscountCode("OFF10");
        // An accepted code reloads the plans, so this time state reaches SUCCESS.
        SignedInAccount.idleUntil(() -> viewModel.getState().getValue().getStatus() == Resource.Status.SUCCESS);
        PlanItem premium = (PlanItem) viewModel.getState().getValue().getData().get(1);
        assertEquals("paid", premium.plan.getSpeciality());
        // Row 1 is still the paid plan, now carrying the code's 10 as its in-app discount.
        assertEquals(Integer.valueOf(10), premium.plan.getIn_app_discount());
        assertEquals("OFF10", viewModel.discountCode);
    }
}
