/*
 * Runs sign-up, sign-in and token refresh against a local RestBackend under Robolectric, using
 * Retrofit clients set up with the app's interceptors. setUp sets RequestInterceptor's host
 * property to the backend's address before any client exists. tearDown stops the backend and
 * clears that property, so later tests start from a clean state. Kotlin suspend API calls are
 * driven from Java with runBlocking, with the continuation passed as the last argument. Each test
 * first signs up its own mobile number through the register, verify and set-password steps, so the
 * two tests never share a user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.rest.RestBackend;

/** Sign-up, sign-in and an expired access token, through the REST clients built as the app's graph builds them. */
@RunWith(RobolectricTestRunner.class)
public class AuthRefreshInterceptorTest {
    private RestBackend backend;
    private ApiService apiService;
    /**
     * Holds the tokens in the Robolectric application's shared preferences. The refresh test reads
     * it back to see whether the token changed.
     */
    private UserPreferences userManager;

    @Before
    public void setUp() throws Exception {
        backend = new RestBackend();
        // Set before any client below is built, so every RequestInterceptor sends its calls to the
        // local backend.
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        apiService = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(ApiService.class);
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        userManager = new UserPreferences(preferences);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        // KotlinJsonAdapterFactory lets Moshi read and write the Kotlin DTO classes by reflection.
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return new Retrofit.Builder().client(client).baseUrl("https://api.voice-app.example").addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }

    /**
     * The steps must run in this order. The verify step reads the code the backend recorded as
     * sent to that number, and that code only exists after the register call.
     */
    private void signUp(String mobile, String password) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> apiService.registerWithMobile(new MobileSendVerifyCodeRequestDto(mobile), c));
        String code = backend.sentCodes.get(mobile);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> apiService.verifyMobileCode(new MobileVerifyCodeRequestDto(mobile, code), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> apiService.setPasswordByMobileRegistration(new MobileSetPasswordRequestDto(mobile, "Sara", "Ahmadi", password), c));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void signedUpUserSignsInAndAWrongPasswordIsRefused() throws Exception {
        signUp("09120000001", "secret-1");
        // The empty anonymous subclass gives access to getResult, which turns a Response into a
        // Resource. The right password gives SUCCESS with the tokens; the wrong one gives ERROR
        // carrying the server's response code.
        BaseDataSource source = new BaseDataSource() { };
        // getResult takes the API call as a suspend lambda; the raw Continuation casts bridge
        // Kotlin's suspend types to Java lambdas.
        Resource<LoginDto> ok = (Resource<LoginDto>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.getResult(k -> apiService.login(new LoginRequestModel("09120000001", "secret-1"), (Continuation) k), (Continuation) c));
        Resource<LoginDto> refused = (Resource<LoginDto>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.getResult(k -> apiService.login(new LoginRequestModel("09120000001", "wrong"), (Continuation) k), (Continuation) c));

        assertEquals(Resource.Status.SUCCESS, ok.getStatus());
        assertTrue(ok.getData().getAccess().length() > 0);
        assertEquals(Resource.Status.ERROR, refused.getStatus());
        assertEquals("invalid_credentials", refused.getResponseCode());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheRequestRepeated() throws Exception {
        signUp("09120000002", "secret-2");
        // Logs in for the raw Response so that both tokens can be stored in userManager directly.
        Response<LoginDto> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> apiService.login(new LoginRequestModel("09120000002", "secret-2"), c));
        userManager.setToken(login.body().getAccess());
        userManager.setRefreshToken(login.body().getRefresh());
        // This client has no AuthRefreshInterceptor, so a call to the refresh API cannot itself
        // start another refresh.
        RefreshTokenApi refreshTokenApi = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(RefreshTokenApi.class);
        AuthManager authManager = new AuthManager(RuntimeEnvironment.getApplication(), userManager.preferences, userManager);
        // Interceptors run in the order they are added: the host rewrite comes first, then refresh
        // handling. The refresh interceptor gets the same userManager, so a new token lands where
        // the final assertion reads it.
        AppApi appApi = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).addInterceptor(new AuthRefreshInterceptor(refreshTokenApi, userManager, authManager)).build()).create(AppApi.class);

        // From here the backend refuses the stored access token. A 200 for the profile therefore
        // means the request was refreshed and sent again.
        backend.expireAccessTokens();
        Response<ProfileDto> profile = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> appApi.getProfile(c));

        assertEquals(200, profile.code());
        assertEquals("Sara", profile.body().getFirst_name());
        // The stored token differs from the login token, so the refresh result was written back
        // and not only used for the repeated call.
        assertNotEquals(login.body().getAccess(), userManager.getToken());
    }
}
