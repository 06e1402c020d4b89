package ir.solveno.asrclient.view.ui.login.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.current;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;


import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPreferences;

/**
 * Sign up through the screens: the number on the sign-up screen gets a code, the code screen
 * confirms it and opens the personal-data form, the form sets the password and opens the main
 * screen signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    private LoginActivity activity;
    private NavController nav;

    /** The number is typed with spaces around it: the code is checked for the number it was sent to. */
    @Test
    public void signUpScreensEndOnTheMainScreenSignedIn() throws Exception {
        String mobile = "09120000091";
        EditText code = codeScreen("  " + mobile + " ").findViewById(R.id.codeInput);
        code.setText(rest.backend.sentCodes.get(mobile));
        current(activity).requireView().findViewById(R.id.confirmButton).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.personalDataContentFragment);

        PersonalDataContentFragment form = (PersonalDataContentFragment) current(activity);
        form.binding.firstNameEditText.setText("Sara");
        form.binding.lastNameEditText.setText("Ahmadi");
        form.binding.passwordEditText.setText("secret91");
        form.binding.passwordConfirmEditText.setText("secret91");
        form.binding.termsCheckBox.setChecked(true);
        assertTrue(form.binding.passwordConfirmEditText.binding.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        form.binding.submitButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchContentActivity.class.getName(), main.getComponent().getClassName());
        assertNotEquals("", new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication())).getToken());
    }

    /** The code screen counts down; when the countdown runs out its resend link shows and sends a new code. */
    @Test
    public void resendLinkShowsWhenTheCountdownRunsOut() throws Exception {
        String mobile = "09120000092";
        View screen = codeScreen(mobile);
        TextView resend = screen.findViewById(R.id.resendCodeText);
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals("02:00", ((TextView) screen.findViewById(R.id.remainTime)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, resend.getVisibility());
        rest.backend.sentCodes.remove(mobile);
        resend.performClick();
        await(() -> rest.backend.sentCodes.containsKey(mobile) && resend.getVisibility() == View.GONE);
    }

    /** Opens the sign-up screen and sends the typed user name; returns the code screen's view. */
    private View codeScreen(String typed) throws InterruptedException {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        current(activity).requireView().findViewById(R.id.register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignUpContentFragment signUp = (SignUpContentFragment) current(activity);
        signUp.binding.usernameInput.setText(typed);
        signUp.binding.submitButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.confirmAccountFragment);
        return current(activity).requireView();
    }
}
