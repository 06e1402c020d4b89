package ir.solveno.asrclient.view.ui.login.signup.viewmodel;

import androidx.annotation.NonNull;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import javax.inject.Inject;

import unnamed.BaseViewModel;
import unnamed.MutableLiveData;
import unnamed.OnceValue;
import unnamed.StateHolder;

/**
 * Holds four draft strings and the token result. The drafts start as empty strings rather than
 * null.
 */
@HiltViewModel
public final class PersonalDataViewModel extends BaseViewModel {

    public final StateHolder stateHolder;
    public final SharePreferenceProxy sharePreferenceProxy;

    @Inject
    public PersonalDataViewModel(StateHolder stateHolder, @NonNull SharePreferenceProxy sharePreferenceProxy) {
        this.stateHolder = stateHolder;
        this.sharePreferenceProxy = sharePreferenceProxy;
        firstDraft = "";
        secondDraft = "";
        thirdDraft = "";
        fourthDraft = "";
        tokenLastResult = new MutableLiveData<>();
    }

    public String firstDraft;
    public String secondDraft;
    public String thirdDraft;
    public String fourthDraft;
    public final MutableLiveData<OnceValue<Resource<TokenLastDto>>> tokenLastResult;
}
