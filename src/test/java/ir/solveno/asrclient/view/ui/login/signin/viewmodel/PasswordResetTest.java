package ir.solveno.asrclient.view.ui.login.signin.viewmodel;

import static ir.solveno.asrclient.view.ui.login.LoginStandIn.launch;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.settled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelKt;

import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChangeEmailPasswordTask;
import unnamed.SourceHolder;

/** Forgotten password: the reset code (J09), then a new password set with the checked code and a sign-in with it (J12). */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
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
    public void resetCodeGoesToAKnownUserOnly() throws Exception {
        rest.registered("09120000041", "secret-41");
        ForgetPasswordViewModel viewModel = new ForgetPasswordViewModel(new SourceHolder(rest.source()));

        viewModel.sendResetRequest("09120000041");
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.resetResult).getStatus());
        assertNotNull(rest.backend.sentCodes.get("09120000041"));

        viewModel.sendResetRequest("nobody@example.com");
        assertEquals("user_not_found", settled(viewModel.resetResult).getResponseCode());
    }

    @Test
    public void newPasswordIsSetWithTheCheckedCodeThenSignsIn() throws Exception {
        String mobile = "09120000042";
        rest.registered(mobile, "secret-42");
        SharePreferenceProxy preferences = new SharePreferenceProxy(RuntimeEnvironment.getApplication());
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(new SourceHolder(rest.source()), null, preferences);

        // Without a checked code the new password is refused.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeEmailPasswordTask(viewModel, mobile, "fresh-42", null));
        assertEquals("not_verified", settled(viewModel.changePasswordResult).getResponseCode());

        ForgetPasswordViewModel forget = new ForgetPasswordViewModel(new SourceHolder(rest.source()));
        forget.sendResetRequest(mobile);
        settled(forget.resetResult);
        ConfirmCodeViewModel confirm = rest.confirmCode();
        launch(confirm, (s, c) -> confirm.verifyPhone(mobile, rest.backend.sentCodes.get(mobile), c));
        assertEquals(Resource.Status.SUCCESS, settled(confirm.getSendCodeResult()).getStatus());

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeEmailPasswordTask(viewModel, mobile, "fresh-42", null));
        assertEquals(Resource.Status.SUCCESS, settled(viewModel.changePasswordResult).getStatus());
        assertEquals("fresh-42", preferences.getEncryptedString("PREFERENCE_PASSWORD_EN"));

        SignInViewModel signIn = new SignInViewModel(new SourceHolder(rest.source()), preferences);
        signIn.loginUser(mobile, "fresh-42");
        assertEquals(Resource.Status.SUCCESS, settled(signIn.loginResult).getStatus());
    }
}
