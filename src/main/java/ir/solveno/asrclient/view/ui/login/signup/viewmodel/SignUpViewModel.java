/*
 * Holds the sign-up screen's entered number and the outcome of the send-code request. sendCode
 * picks one of two coroutine bodies depending on whether the input passes isEmailValid. Both
 * bodies are launched in viewModelScope and are cancelled when the ViewModel is cleared. The
 * result stream is the sendCodeResult LiveData that SignUpContentFragment observes.
 */
package ir.solveno.asrclient.view.ui.login.signup.viewmodel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.OnceValue;
import unnamed.SignUpEmailSendCodeContinuation;
import unnamed.SignUpSendCodeContinuation;
import unnamed.StateHolder;

@HiltViewModel
public final class SignUpViewModel extends ViewModel {

    public final StateHolder stateHolder;

    @Inject
    public SignUpViewModel(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
        mobileNumber = "";
        sendCodeResult = new MutableLiveData<>();
    }

    /**
     * Read by SignUpContentFragment to prefill its input. It starts as an empty string, so setText
     * never receives null from it.
     */
    public String mobileNumber;
    /**
     * Final and created once in the constructor, so an observer attached in any view lifecycle
     * sees every later result.
     */
    public final MutableLiveData<OnceValue<Resource<SimpleDto>>> sendCodeResult;

    /**
     * Input that isEmailValid accepts goes to the email continuation, and anything else, such as a
     * mobile number, goes to the other one. Both receive this ViewModel and the raw input,
     * untrimmed.
     */
    public final void sendCode(String mobileNumber) {
        if (FragmentExtensionKt.isEmailValid(mobileNumber)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpEmailSendCodeContinuation(this, mobileNumber, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpSendCodeContinuation(this, mobileNumber, null));
        }
    }
}
