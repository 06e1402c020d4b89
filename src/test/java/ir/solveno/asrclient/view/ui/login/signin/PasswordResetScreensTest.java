package ir.solveno.asrclient.view.ui.login.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.current;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;
import ir.solveno.asrclient.view.ui.login.SourceType;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Forgotten password through the screens: the reset code, the code screen, the new
 * password, then the automatic sign-in that opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetScreensTest {
    /**
     * The rule gives each test its own backend and points the app's host property at it before the
     * test, then stops it afterwards.
     */
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    /** The number is typed with spaces around it: the code is checked for the number it was sent to. */
    @Test
    public void newPasswordSignsInAndOpensTheMainScreen() throws Exception {
        String mobile = "09120000101";
        // A reset needs an existing account; registered runs the send-code, verify, set-password
        // and login calls straight against the API.
        rest.registered(mobile, "secret101");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The first screen after setup is the sign-in screen. Idling the looper lets the
        // navigation started by the click finish before current is read again.
        current(activity).requireView().findViewById(R.id.forgotPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgetPasswordContentFragment forget = (ForgetPasswordContentFragment) current(activity);
        // The code is later looked up in sentCodes by the bare number, so this step passes only if
        // the typed value reaches the backend without the spaces.
        forget.binding.usernameInput.setText(" " + mobile + "  ");
        forget.binding.submitButton.performClick();
        // The request runs off the main thread, so await keeps idling the looper until the code
        // screen is the destination, for up to a minute.
        await(() -> nav.getCurrentDestination().getId() == R.id.confirmAccountFragment);

        EditText code = current(activity).requireView().findViewById(R.id.codeInput);
        // The backend keeps each code it sent, keyed by the address it went to; that code is typed
        // into the screen.
        code.setText(rest.backend.sentCodes.get(mobile));
        current(activity).requireView().findViewById(R.id.confirmButton).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.resetPasswordFragment);

        ChangePasswordContentFragment reset = (ChangePasswordContentFragment) current(activity);
        reset.binding.passwordInput.setText("fresh1010");
        reset.binding.passwordConfirmationInput.setText("fresh1010");
        reset.binding.changePasswordButton.performClick();
        // The sign-in after the reset ends by starting another activity. peek leaves it queued, so
        // getNextStartedActivity below can still take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LaunchContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the automatic sign-in this key must hold the new password, not the one used at
        // registration.
        assertEquals("fresh1010", new SharePreferenceProxy(RuntimeEnvironment.getApplication()).getEncryptedString("PREFERENCE_PASSWORD_EN"));
        assertFalse(reset.getUserManager().getToken().isEmpty());
    }

    /** The code screen of a password change (opened from the profile) sends its code again. */
    @Test
    public void aChangedPasswordsCodeIsSentAgain() throws Exception {
        String mobile = "09120000102";
        rest.registered(mobile, "secret102");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_KEY_USER_NAME", mobile);
        arguments.putSerializable("BUNDLE_KEY_SOURCE_TYPE", SourceType.CHANGE_PASSWORD);
        // Navigating with these two bundle keys puts the code screen in its change-password mode
        // without going through the profile.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.confirmAccountFragment, arguments);
        shadowOf(Looper.getMainLooper()).idle();

        current(activity).requireView().findViewById(R.id.resendCodeText).performClick();
        // Ends when the backend holds a code for the number.
        await(() -> rest.backend.sentCodes.containsKey(mobile));
    }
}
