package ir.solveno.asrclient.view.ui.login.signin.viewmodel;

import static ir.solveno.asrclient.view.ui.login.LoginStandIn.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelKt;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChangeEmailPasswordTask;
import unnamed.SourceHolder;

/** Forgotten password, refusals (the screens' whole way is PasswordResetScreensTest): no code for an unknown user, no new password without a checked code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void noResetCodeForAnUnknownUser() throws Exception {
        // No user is registered in this test, so the backend does not know the address.
        ForgetPasswordViewModel viewModel = new ForgetPasswordViewModel(new SourceHolder(rest.source()));

        viewModel.sendResetRequest("nobody@example.com");
        assertEquals("user_not_found", settled(viewModel.resetResult).getResponseCode());
    }

    @Test
    public void aNewPasswordWithoutACheckedCodeIsRefusedAndNotStored() throws Exception {
        String mobile = "09120000042";
        // The user exists, but no reset code was ever requested or checked for this number.
        rest.registered(mobile, "secret-42");
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(new SourceHolder(rest.source()), null, preferences);

        // The task is started on the IO dispatcher in the view model's own scope, the way the
        // screens launch it; settled then waits for its result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeEmailPasswordTask(viewModel, mobile, "fresh-42", null));
        assertEquals("not_verified", settled(viewModel.changePasswordResult).getResponseCode());
        // A refused change must leave the stored password unset.
        assertNull(preferences.getEncryptedString("PREFERENCE_PASSWORD_EN"));
    }
}
