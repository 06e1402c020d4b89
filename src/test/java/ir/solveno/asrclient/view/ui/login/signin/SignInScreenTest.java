package ir.solveno.asrclient.view.ui.login.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.time.Duration;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

import unnamed.UserPreferences;

/**
 * Sign in on the sign-in screen (the password typed masked): the tokens are kept and the main screen opens. With no stored
 * credentials no fingerprint sign-in is offered; with them the fingerprint prompt signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {
    /** A wait for a result may take this long on a cold, shared machine; it ends as soon as the result is there. */
    private static final long WAIT_MILLIS = 60_000;

    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void signInKeepsTheTokensAndOpensTheMainScreen() throws Exception {
        rest.registered("09120000111", "secret111");
        // A device has an ANDROID_ID, which the device registration after sign-in sends.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0d41e7b386");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = screen(activity);
        assertEquals(View.GONE, screen.findViewById(R.id.fingerprintImg).getVisibility());
        ((SolveNoEditText) screen.findViewById(R.id.usernameInput)).setText("09120000111");
        SolveNoEditText password = screen.findViewById(R.id.passwordInput);
        password.setText("secret111");
        assertEquals(activity.getString(R.string.password_hint), password.binding.textInputLayout.getHint().toString());
        assertTrue(password.binding.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.findViewById(R.id.loginButton).performClick();

        assertEquals(LaunchContentActivity.class.getName(), nextScreen(activity));
        UserPreferences user = new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication()));
        assertFalse(user.getToken().isEmpty());
        assertEquals(true, user.isLoggedIn());
    }

    @Test
    public void fingerprintSignsInWithTheStoredCredentials() throws Exception {
        rest.registered("09120000112", "secret112");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0d41e7b387");
        // As a password sign-in leaves them.
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        preferences.saveStringWithEncryption("PREFERENCE_USER_NAME_EN", "09120000112");
        preferences.saveStringWithEncryption("PREFERENCE_PASSWORD_EN", "secret112");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.fingerprintImg).getVisibility());
        // The prompt opens 250 ms after the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();

        assertEquals(LaunchContentActivity.class.getName(), nextScreen(activity));
    }

    private static View screen(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Runs the main looper until the activity starts another; that one's class name. */
    private static String nextScreen(LoginActivity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
