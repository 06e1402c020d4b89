package ir.solveno.asrclient.view.ui.activity;

import static ir.solveno.asrclient.StartProgram.post;
import static ir.solveno.asrclient.StartProgram.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.rest.RestBackend;
import unnamed.AppSettings;
import unnamed.RequestInterceptor;

/**
 * The start gate and its try-again: offline, the splash stops on the try-again panel
 * with the connection message and opens nothing; online with the server down, try again stops on it
 * again with the server message; once the server answers its health check, try again goes on, and
 * with no stored session the next screen is the login. With a signed-in user the gate opens the main
 * host, having registered the device, and the home list shows the user's documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationLauncher.class)
public class SplashActivityTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    private RestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new RestBackend();
        // As the system does at process start (Robolectric does not): Firebase starts from its provider.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "ir.solveno.asrclient.firebaseinitprovider");
    }

    @After
    public void tearDown() {
        AppSettings.connected = false;
        backend.stop();
        System.clearProperty(RequestInterceptor.HOST_PROPERTY);
    }

    @Test
    public void offlineOrServerDownStopsOnTryAgainThenRetryOpensLogin() throws Exception {
        AppSettings.connected = false;
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.try_again_layout).getVisibility());
        assertEquals(activity.getString(R.string.please_check_internet_connection),
                ((TextView) activity.findViewById(R.id.try_again_tv)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        RestBackend down = new RestBackend();
        System.setProperty(RequestInterceptor.HOST_PROPERTY, down.address());
        down.stop();
        AppSettings.connected = true;
        activity.findViewById(R.id.try_again_btn).performClick();
        TextView message = activity.findViewById(R.id.try_again_tv);
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !message.getText().toString().equals(activity.getString(R.string.serverIsNotAccessible)) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(activity.getString(R.string.serverIsNotAccessible), message.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.try_again_btn).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        activity.findViewById(R.id.try_again_btn).performClick();
        Intent next = settle(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserOpensMainHostWithTheirDocumentsAndRegistersTheDevice() throws Exception {
        String mobile = "09120000007";
        post(backend, "/v1/user/registration/", "mobile_number=" + mobile, null);
        post(backend, "/v1/user/code/verify/", "mobile_number=" + mobile + "&code=" + backend.sentCodes.get(mobile), null);
        JSONObject tokens = new JSONObject(post(backend, "/v1/user/registration/setpassword/", "mobile_number=" + mobile + "&password=secret-7", null)).getJSONObject("extra");
        post(backend, "/v1/docs/documents/", "title=Meeting notes&content=salam", tokens.getString("access"));
        ApplicationLauncher app = (ApplicationLauncher) RuntimeEnvironment.getApplication();
        app.userManager.setToken(tokens.getString("access"));
        app.userManager.setRefreshToken(tokens.getString("refresh"));
        System.setProperty(RequestInterceptor.HOST_PROPERTY, backend.address());
        AppSettings.connected = true;
        // Every device has one; Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = settle(activity);
        assertEquals(LaunchContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.userManager.preferences.getInt("PREFERENCE_KEY_DEVICE_ID", -1) > 0);

        Activity main = Robolectric.buildActivity(LaunchContentActivity.class, next).setup().get();
        boolean shown = false;
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !shown && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            shown = shows(main.getWindow().getDecorView(), "Meeting notes");
        }
        assertTrue(shown);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
