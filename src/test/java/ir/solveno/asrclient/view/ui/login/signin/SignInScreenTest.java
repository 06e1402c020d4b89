package ir.solveno.asrclient.view.ui.login.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPreferences;

/** Sign in (J07) on the sign-in screen: the tokens are kept and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {
    private LoginStandIn rest;

    @Before
    public void setUp() throws Exception {
        rest = new LoginStandIn();
    }

    @After
    public void tearDown() {
        rest.stop();
    }

    @Test
    public void signInKeepsTheTokensAndOpensTheMainScreen() throws Exception {
        rest.registered("09120000111", "secret111");
        // A device has an ANDROID_ID, which the device registration after sign-in sends.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0d41e7b386");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((SolveNoEditText) screen.findViewById(R.id.usernameInput)).setText("09120000111");
        ((SolveNoEditText) screen.findViewById(R.id.passwordInput)).setText("secret111");
        screen.findViewById(R.id.loginButton).performClick();
        for (int i = 0; i < 400 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(LaunchContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserPreferences user = new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication()));
        assertFalse(user.getToken().isEmpty());
        assertEquals(true, user.isLoggedIn());
    }
}
