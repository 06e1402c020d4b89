package ir.solveno.asrclient.view.ui.login.signin.viewmodel;

import static ir.solveno.asrclient.view.ui.login.LoginStandIn.settled;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.solveno.asrclient.data.remote.dto.login.response.LoginDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SourceHolder;

/** Sign in with user name and password against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInViewModelTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void signInStoresTheCredentialsAndAWrongPasswordIsRefused() throws Exception {
        rest.registered("09120000031", "secret-31");
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        SignInViewModel viewModel = new SignInViewModel(new SourceHolder(rest.source()), preferences);

        // settled returns only a value different from the one present when it is called, so
        // calling it right after each loginUser picks up that attempt's own result.
        viewModel.loginUser("09120000031", "wrong-31");
        Resource<?> refused = settled(viewModel.loginResult);
        assertEquals("invalid_credentials", refused.getResponseCode());
        // A refused attempt stores no password.
        assertNull(preferences.getEncryptedString("PREFERENCE_PASSWORD_EN"));

        // Both fields are typed with spaces. The assertions below expect the stored values without
        // them, so this passes only if loginUser trims its input before signing in and storing.
        viewModel.loginUser(" 09120000031 ", "secret-31 ");
        Resource<?> signedIn = settled(viewModel.loginResult);
        assertEquals(Resource.Status.SUCCESS, signedIn.getStatus());
        assertFalse(((LoginDto) signedIn.getData()).getAccess().isEmpty());
        assertEquals("09120000031", preferences.getEncryptedString("PREFERENCE_USER_NAME_EN"));
        assertEquals("secret-31", preferences.getEncryptedString("PREFERENCE_PASSWORD_EN"));
    }
}
