/*
 * Checks that ProfileItemUtils fetches the profile lists through an AllowAnyRepository on the
 * LoginStandIn rule's API, and that a refresh time kept in preferences decides whether a later
 * call fetches again. The test overwrites that time by hand to make the last fetch look 6 days
 * old, then 8 days old. It reads the time back after each call: an unchanged value means no fetch
 * happened, and a newer value means one did.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile reference lists (accents, provinces, education levels): fetched, kept for 7 days, then fetched again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileItemUtilsTest {
    /**
     * The test assumes ProfileItemUtils keeps its last fetch time under this key.
     */
    private static final String REFRESH_TIME = "BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME";
    @Rule public final LoginStandIn rest = new LoginStandIn();
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void listsAreKeptForSevenDaysThenFetchedAgain() throws Exception {
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        ProfileItemUtils utils = new ProfileItemUtils(new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(rest.api)), preferences);

        // The first call has no stored time, so it fetches; it returns true and fills the lists
        // that the province lookup below reads.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c)));
        assertEquals("\u0641\u0627\u0631\u0633", utils.getProvinceNameById(3));
        // Six days is inside the 7-day limit, so the call must leave the stored time exactly as
        // written.
        long fresh = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6);
        preferences.put(REFRESH_TIME, fresh);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c));
        assertEquals(fresh, preferences.getLong(REFRESH_TIME, 0));

        // Eight days is past the limit, so the call fetches again and stores a later time than now
        // minus 8 days.
        long stale = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
        preferences.put(REFRESH_TIME, stale);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c));
        assertTrue(preferences.getLong(REFRESH_TIME, 0) > stale);
    }
}
