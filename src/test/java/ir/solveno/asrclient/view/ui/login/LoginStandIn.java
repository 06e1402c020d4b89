package ir.solveno.asrclient.view.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.data.remote.dto.login.request.LoginRequestModel;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSendVerifyCodeRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileSetPasswordRequestDto;
import ir.solveno.asrclient.data.remote.dto.login.request.mobile.MobileVerifyCodeRequestDto;
import ir.solveno.asrclient.utils.data.Resource;

import ir.solveno.asrclient.view.ui.activity.LoginActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import org.junit.rules.ExternalResource;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.rest.RestBackend;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import unnamed.ApiService;
import unnamed.AppViewModel;
import unnamed.ProfileRepository;
import unnamed.SourceHolder;
import unnamed.AppApi;
import unnamed.AppSettings;
import unnamed.OnceValue;
import unnamed.RequestInterceptor;
import unnamed.LoginRemoteSource;

/** The REST stand-in with the app's ApiService pointed at it, for the tests that need the server but no user (a rule: up before each test, down after). */
public final class LoginStandIn extends ExternalResource {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    public RestBackend backend;
    public ApiService api;

    @Override
    protected void before() throws IOException {
        backend = new RestBackend();
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        AppSettings.connected = true;
        api = retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build()).create(ApiService.class);
    }

    @Override
    protected void after() {
        AppSettings.connected = false;
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }

    /** The login screen shown now. */
    public static Fragment current(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper until the condition holds (at most WAIT_MILLIS), then asserts it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(true, condition.getAsBoolean());
    }

    public LoginRemoteSource source() {
        return new LoginRemoteSource(api);
    }

    /** The code-check view model as the app builds it. */
    public ConfirmCodeViewModel confirmCode() {
        return new ConfirmCodeViewModel(new SourceHolder(source()), new ProfileRepository(new AppViewModel(appApi(""))));
    }

    /** A registered user (code sent, checked, password set); returns its access token. */
    public String registered(String mobile, String password) throws InterruptedException {
        run((s, c) -> api.registerWithMobile(new MobileSendVerifyCodeRequestDto(mobile), c));
        run((s, c) -> api.verifyMobileCode(new MobileVerifyCodeRequestDto(mobile, backend.sentCodes.get(mobile)), c));
        run((s, c) -> api.setPasswordByMobileRegistration(new MobileSetPasswordRequestDto(mobile, "Sara", "Ahmadi", password), c));
        retrofit2.Response<ir.solveno.asrclient.data.remote.dto.login.response.LoginDto> login =
                run((s, c) -> api.login(new LoginRequestModel(mobile, password), c));
        return login.body().getAccess();
    }

    /** AppApi whose calls carry the given access token. */
    public AppApi appApi(String token) {
        return retrofit(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Token " + token).build())).build()).create(AppApi.class);
    }

    /** Starts a suspend call in the view model's scope on the IO dispatcher, as the screens do. */
    public static void launch(ViewModel viewModel, Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }

    /** Runs the main looper until the live data holds a settled (not loading) resource, bare or in a OnceValue. */
    @SuppressWarnings("rawtypes")
    public static Resource<?> settled(LiveData data) throws InterruptedException {
        Object start = data.getValue();
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = data.getValue();
            Resource<?> resource = (Resource<?>) (value instanceof OnceValue ? ((OnceValue) value).value : value);
            if (value != start && resource != null && resource.getStatus() != Resource.Status.LOADING) {
                return resource;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no result");
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        return new Retrofit.Builder().client(client).baseUrl("https://api.voice-app.example").addConverterFactory(MoshiConverterFactory.create(moshi)).build();
    }
}
