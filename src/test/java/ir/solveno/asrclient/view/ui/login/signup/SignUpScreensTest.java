package ir.solveno.asrclient.view.ui.login.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.current;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPreferences;

/**
 * Sign up through the screens: the number on the sign-up screen gets a code (J10), the code screen
 * confirms it and opens the personal-data form (J11), the form sets the password and opens the main
 * screen signed in (J13).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void signUpScreensEndOnTheMainScreenSignedIn() throws Exception {
        String mobile = "09120000091";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        current(activity).requireView().findViewById(R.id.register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignUpContentFragment signUp = (SignUpContentFragment) current(activity);
        signUp.binding.usernameInput.setText(mobile);
        signUp.binding.submitButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.confirmAccountFragment);

        EditText code = current(activity).requireView().findViewById(R.id.codeInput);
        code.setText(rest.backend.sentCodes.get(mobile));
        current(activity).requireView().findViewById(R.id.confirmButton).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.personalDataContentFragment);

        PersonalDataContentFragment form = (PersonalDataContentFragment) current(activity);
        form.binding.firstNameEditText.setText("Sara");
        form.binding.lastNameEditText.setText("Ahmadi");
        form.binding.passwordEditText.setText("secret91");
        form.binding.passwordConfirmEditText.setText("secret91");
        form.binding.termsCheckBox.setChecked(true);
        form.binding.submitButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchContentActivity.class.getName(), main.getComponent().getClassName());
        assertNotEquals("", new UserPreferences(new SharePreferenceProxy(RuntimeEnvironment.getApplication())).getToken());
    }
}
