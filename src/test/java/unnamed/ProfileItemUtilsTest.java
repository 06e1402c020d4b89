package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.rest.RestBackend;

/** The profile reference lists (accents, provinces, education levels): fetched, kept for 7 days, then fetched again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileItemUtilsTest {
    private static final String REFRESH_TIME = "BUNDLE_KEY_PROFILE_ITEMS_REFRESH_TIME";
    private RestBackend backend;
    private AppDatabase database;

    @Before
    public void setUp() throws Exception {
        backend = new RestBackend();
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        AppSettings.connected = true;
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        AppSettings.connected = false;
        database.close();
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }

    @Test
    public void listsAreKeptForSevenDaysThenFetchedAgain() throws Exception {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ApiService apiService = new Retrofit.Builder().client(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build())
                .baseUrl("https://api.voice-app.example").addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ApiService.class);
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        ProfileItemUtils utils = new ProfileItemUtils(new AllowAnyRepository(database.documentDao(), new SpeechModelDataSourceHolder(apiService)), preferences);

        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c)));
        assertEquals("\u0641\u0627\u0631\u0633", utils.getProvinceNameById(3));
        long fresh = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6);
        preferences.put(REFRESH_TIME, fresh);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c));
        assertEquals(fresh, preferences.getLong(REFRESH_TIME, 0));

        long stale = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
        preferences.put(REFRESH_TIME, stale);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> utils.getProfileRelatedItems(c));
        assertTrue(preferences.getLong(REFRESH_TIME, 0) > stale);
    }
}
