/*
 * Sets up a signed-in user for several tests. The constructor starts a RestBackend and points
 * RequestInterceptor's host property at it. It then signs a fixed mobile number up and in, stores
 * both tokens, and builds an AppApi client with AuthRefreshInterceptor, plus a DocumentRepository
 * over an in-memory Room database and that client. stop undoes the global state the constructor
 * set, so it belongs in each test's teardown. The static helpers wait on Robolectric: await pumps
 * the main looper until a condition holds, settled and last read a final Resource, and Rows
 * collects a paging flow as a list adapter would.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.room.Room;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.rest.RestBackend;

/** Fixture of the archive, trash and writing-marks tests: a signed-in user on the REST stand-in, an in-memory database, the document repository over both. */
public final class MarksTestServer {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    public final RestBackend backend = new RestBackend();
    /**
     * allowMainThreadQueries lets tests call the DAO from the test thread, which Room otherwise
     * refuses.
     */
    public final AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    public final SharePreferenceProxy proxy = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
    public final UserPreferences userManager = new UserPreferences(proxy);
    public final ApiService apiService;
    public final AppApi appApi;
    public final DocumentRepository repository;

    public MarksTestServer() throws Exception {
        // Set before any client is built, so every client reaches the local backend.
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        // This flag is static and outlives this instance, so stop resets it to false.
        AppSettings.connected = true;
        apiService = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(ApiService.class);
        String mobile = "09120000021";
        // The sign-up steps run in order: register, verify with the code the backend recorded for
        // the number, then set a password. The login after them yields the tokens.
        run((s, c) -> apiService.registerWithMobile(new MobileSendVerifyCodeRequestDto(mobile), c));
        run((s, c) -> apiService.verifyMobileCode(new MobileVerifyCodeRequestDto(mobile, backend.sentCodes.get(mobile)), c));
        run((s, c) -> apiService.setPasswordByMobileRegistration(new MobileSetPasswordRequestDto(mobile, "Sara", "Ahmadi", "secret"), c));
        Response<LoginDto> login = run((s, c) -> apiService.login(new LoginRequestModel(mobile, "secret"), c));
        userManager.setToken(login.body().getAccess());
        userManager.setRefreshToken(login.body().getRefresh());
        // The refresh client has no AuthRefreshInterceptor, so a refresh cannot start another
        // refresh.
        RefreshTokenApi refreshTokenApi = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(RefreshTokenApi.class);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
                .addInterceptor(new AuthRefreshInterceptor(refreshTokenApi, userManager, new AuthManager(RuntimeEnvironment.getApplication(), proxy, userManager))).build();
        appApi = retrofit(client).create(AppApi.class);
        // The repository's document and file APIs share one client with appApi, so their calls
        // also get token refresh.
        repository = new DocumentRepository(database.documentDao(), new DocumentRemoteHolder(appApi, retrofit(client).create(FileApi.class)));
    }

    public void stop() {
        // The static flag and the system property are reset here because they outlive this object
        // and would steer later tests.
        AppSettings.connected = false;
        database.close();
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }

    /** Runs the main looper (the view models hand their results to it) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so one that already holds returns without idling.
        // Otherwise each round drains the main looper and sleeps 25 ms, so background threads can
        // post more work. With WAIT_MILLIS at 60,000, that is at most about 2,400 rounds.
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The condition is checked once more after the loop, so one that turns true during the
        // last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("never happened");
    }

    /** The settled (not loading) result a view model posted. */
    @SuppressWarnings("unchecked")
    public static Resource<?> settled(LiveData<? extends OnceValue<? extends Resource<?>>> data) throws InterruptedException {
        // A null value and a LOADING status both count as not settled yet. value is the Resource
        // inside the OnceValue wrapper.
        await(() -> data.getValue() != null && data.getValue().value.getStatus() != Resource.Status.LOADING);
        return data.getValue().value;
    }

    /** The last value a repository flow emits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Resource<T> last(Flow<Resource<T>> flow) throws InterruptedException {
        // runBlocking collects the whole flow, so this only returns for a flow that completes; an
        // empty flow makes get(-1) throw IndexOutOfBoundsException. The raw types bridge the
        // Kotlin generics of FlowKt.toList.
        List values = (List) run((s, c) -> FlowKt.toList((Flow) flow, new ArrayList<>(), (kotlin.coroutines.Continuation) c));
        return (Resource<T>) values.get(values.size() - 1);
    }

    /**
     * Runs a suspend block to completion on the calling thread, in an empty context, and returns
     * its result.
     */
    public static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** What a list shows of a view model's paging flow: its pages as the screen's adapter receives them. */
    public static final class Rows<T> implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check. Rows is its own LifecycleOwner, so submitData
         * runs for as long as this lifecycle stays active.
         */
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        private final AsyncPagingDataDiffer<T> differ = new AsyncPagingDataDiffer<>(new DiffUtil.ItemCallback<T>() {
            // Items count as the same only by identity and as unchanged by equals. The update
            // callbacks do nothing, because only the item list is read.
            @Override public boolean areItemsTheSame(@NonNull T a, @NonNull T b) { return a == b; }
            @Override public boolean areContentsTheSame(@NonNull T a, @NonNull T b) { return a.equals(b); }
        }, new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) {}
            @Override public void onRemoved(int position, int count) {}
            @Override public void onMoved(int from, int to) {}
            @Override public void onChanged(int position, int count, Object payload) {}
        });

        public Rows(Flow<PagingData<T>> flow) {
            // The lifecycle is set to RESUMED before observing, so it is active when the first
            // page arrives. observeForever needs no owner.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            FlowLiveDataConversions.asLiveData(flow).observeForever(page -> differ.submitData(lifecycle, page));
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }

        /** The rows, once there are this many. */
        public List<T> await(int count) throws InterruptedException {
            // The wait is for an exact count, so a list that overshoots count never matches and
            // ends in the "never happened" error. The snapshot is copied, so later pages cannot
            // change the returned list.
            MarksTestServer.await(() -> differ.getItemCount() == count);
            return new ArrayList<>(differ.snapshot().getItems());
        }
    }

    private static Retrofit retrofit(OkHttpClient client) {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return new Retrofit.Builder().client(client).baseUrl("https://api.voice-app.example").addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }
}
