/*
 * Builds a signed-in user against a local RestBackend for tests that need real REST calls. The
 * constructor first points RequestInterceptor at the backend through a system property and marks
 * the app online. It then registers, verifies, sets a password and logs in over ApiService in that
 * order, each as a blocking coroutine call. The login tokens go into UserPreferences, and AppApi
 * and FileApi are created on a client whose auth interceptor refreshes tokens through a separate
 * client. close() resets the global flag, stops the backend and clears the property, so instances
 * belong in try-with-resources or an @After hook.
 */
package ir.solveno.asrclient.view.ui.account;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.rest.RestBackend;
import unnamed.AccountRemoteRepository;
import unnamed.AccountRepositoryHolder;
import unnamed.ApiService;
import unnamed.AppApi;
import unnamed.AppSettings;
import unnamed.AuthManager;
import unnamed.AuthRefreshInterceptor;
import unnamed.FileApi;
import unnamed.RefreshTokenApi;
import unnamed.RequestInterceptor;
import unnamed.UserPreferences;

/** A new user signed in on the REST stand-in, with the app's clients pointed at it (test support). */
public final class SignedInAccount implements AutoCloseable {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    /**
     * Public so tests can read the codes the backend sent and register discount codes on it.
     */
    public final RestBackend backend;
    /**
     * Client without authentication, used for sign-up and login. It carries only
     * RequestInterceptor.
     */
    public final ApiService apiService;
    /**
     * These clients send the stored access token through the auth interceptor.
     */
    public final AppApi appApi;
    public final FileApi fileApi;
    /**
     * Holds the tokens from login. Its preferences object is handed to view models under test.
     */
    public final UserPreferences userManager;

    public SignedInAccount(String mobile) throws Exception {
        backend = new RestBackend();
        // Set before any client is built, so every client's RequestInterceptor sees it. close()
        // clears it.
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        // The data layer reads this global flag and returns an offline error without calling the
        // network when it is false.
        AppSettings.connected = true;
        apiService = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(ApiService.class);
        // Each step is a suspend call run to completion with runBlocking. The order matters:
        // verification uses the code the backend recorded for this number in this first step, and
        // login uses the password set in the third.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> apiService.registerWithMobile(new MobileSendVerifyCodeRequestDto(mobile), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> apiService.verifyMobileCode(new MobileVerifyCodeRequestDto(mobile, backend.sentCodes.get(mobile)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> apiService.setPasswordByMobileRegistration(new MobileSetPasswordRequestDto(mobile, "Sara", "Ahmadi", "secret-1"), c));
        Response<LoginDto> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> apiService.login(new LoginRequestModel(mobile, "secret-1"), c));
        userManager = new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication()));
        // body() is read without a status check, so a failed login surfaces as a
        // NullPointerException in the constructor.
        userManager.setToken(login.body().getAccess());
        userManager.setRefreshToken(login.body().getRefresh());
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), userManager.preferences, userManager);
        // The refresh API gets its own client with only RequestInterceptor, so a refresh request
        // does not pass back through the auth interceptor.
        Retrofit signedIn = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
                .addInterceptor(new AuthRefreshInterceptor(retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(RefreshTokenApi.class), userManager, authManager)).build());
        appApi = signedIn.create(AppApi.class);
        fileApi = signedIn.create(FileApi.class);
    }

    /**
     * Each call wraps appApi in a new repository, so callers get separate instances.
     */
    public AccountRepositoryHolder accountRepository() {
        return new AccountRepositoryHolder(new AccountRemoteRepository(appApi));
    }

    /** Runs the main looper until done holds (at most WAIT_MILLIS). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        idleUntil(done, WAIT_MILLIS);
    }

    /** Runs the main looper until done holds, or for millis when it never does. */
    public static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // Sleeps 20 ms between runs so background network and coroutine work can post results to
        // the main looper. The loop ends as soon as done holds or the time runs out, and it never
        // fails by itself, so callers must assert afterwards.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Retrofit retrofit(OkHttpClient client) {
        // KotlinJsonAdapterFactory lets Moshi map the Kotlin DTOs by reflection.
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return new Retrofit.Builder().client(client).baseUrl("https://api.voice-app.example").addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }

    @Override
    public void close() {
        // Resets the global flag so later tests start offline.
        AppSettings.connected = false;
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }
}
