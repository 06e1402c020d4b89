package ir.solveno.asrclient.view.ui.login.signup.viewmodel;

import static ir.solveno.asrclient.view.ui.login.LoginStandIn.launch;
import static ir.solveno.asrclient.view.ui.login.LoginStandIn.settled;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelKt;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.ui.login.LoginStandIn;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SignUpCoroutine;
import unnamed.StateHolder;

/**
 * Sign up (the screens' whole way is SignUpScreensTest): no code for a registered user, a wrong code refused,
 * personal data refused before the e-mail is confirmed and accepted after.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Rule
    public final LoginStandIn rest = new LoginStandIn();

    @Test
    public void noSignUpCodeForARegisteredUser() throws Exception {
        // Registering the number first means the sign-up code request meets an existing user.
        rest.registered("09120000051", "secret-51");
        SignUpViewModel viewModel = new SignUpViewModel(new StateHolder(rest.source()));

        viewModel.sendCode("09120000051");
        assertEquals("user_exists", settled(viewModel.sendCodeResult).getResponseCode());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String mobile = "09120000052";
        SignUpViewModel signUp = new SignUpViewModel(new StateHolder(rest.source()));
        signUp.sendCode(mobile);
        // Waiting for the send lets the backend record a code for the number before a different
        // code is checked against it.
        settled(signUp.sendCodeResult);
        ConfirmCodeViewModel confirm = rest.confirmCode();

        // verifyPhone is a suspend function; launch starts it on the IO dispatcher in the view
        // model's scope and passes it the continuation c.
        launch(confirm, (s, c) -> confirm.verifyPhone(mobile, "0000", c));
        assertEquals("invalid_code", settled(confirm.getSendCodeResult()).getResponseCode());
    }

    @Test
    public void personalDataSetThePasswordOfAConfirmedUserOnlyAndBringTokens() throws Exception {
        String email = "sara@example.com";
        PersonalDataViewModel viewModel = new PersonalDataViewModel(new StateHolder(rest.source()), new SharePreferenceProxy(RuntimeEnvironment.getApplication()));

        // With an empty context, the coroutine runs on the view model scope's own main dispatcher,
        // which the looper idling in settled drives.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SignUpCoroutine(viewModel, email, "Sara", "Ahmadi", "secret53", null));
        // No code has been checked for this address yet.
        assertEquals("not_verified", settled(viewModel.result).getResponseCode());

        SignUpViewModel signUp = new SignUpViewModel(new StateHolder(rest.source()));
        signUp.sendCode(email);
        settled(signUp.sendCodeResult);
        ConfirmCodeViewModel confirm = rest.confirmCode();
        // The code read from sentCodes is the one the backend sent to this address above.
        launch(confirm, (s, c) -> confirm.verifyEmail(email, rest.backend.sentCodes.get(email), c));
        assertEquals(Resource.Status.SUCCESS, settled(confirm.getSendCodeResult()).getStatus());

        // This is the same call as before, now made after a successful verifyEmail.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SignUpCoroutine(viewModel, email, "Sara", "Ahmadi", "secret53", null));
        Resource<?> done = settled(viewModel.result);
        assertEquals(Resource.Status.SUCCESS, done.getStatus());
        // On success, the data is a TokenLastDto whose extra holds the access token.
        assertFalse(((TokenLastDto) done.getData()).getExtra().getAccess().isEmpty());
    }
}
