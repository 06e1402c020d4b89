/*
 * Starts a password-reset request and exposes its outcome. sendResetRequest validates the text to
 * choose between an e-mail task and an identifier task, then launches that task as a coroutine in
 * the view model's scope. Each task receives this view model and the raw text. resetResult is the
 * LiveData that observers read.
 */
package ir.solveno.asrclient.view.ui.login.signin.viewmodel;

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.OnceValue;
import unnamed.ResetByEmailTask;
import unnamed.ResetByIdentifierTask;
import unnamed.SourceHolder;

public final class ForgetPasswordViewModel extends ViewModel {
    public final SourceHolder sourceHolder;

    public String identifier = "";

    public final MutableLiveData<OnceValue<Resource<SimpleDto>>> resetResult = new MutableLiveData<>();

    public ForgetPasswordViewModel(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    public final void sendResetRequest(String text) {
        // e-mail addresses and other identifiers go through different requests
        if (FragmentExtensionKt.isEmailValid(text)) {
            // Runs on the Default dispatcher inside viewModelScope, so a request still in flight
            // is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    new ResetByEmailTask(this, text, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                    new ResetByIdentifierTask(this, text, null));
        }
    }

}
