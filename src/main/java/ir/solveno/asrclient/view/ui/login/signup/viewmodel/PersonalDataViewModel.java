/*
 * Keeps the personal-data form's strings and the token request outcome in a Hilt-injected
 * ViewModel, so the values survive view recreation.
 */
package ir.solveno.asrclient.view.ui.login.signup.viewmodel;

import androidx.annotation.NonNull;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.solveno.asrclient.data.remote.dto.login.response.TokenLastDto;
import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import unnamed.OnceValue;
import unnamed.StateHolder;

/**
 * Holds the four form strings and the token result. They start as empty strings rather than
 * null.
 */
@HiltViewModel
public final class PersonalDataViewModel extends ViewModel {

    public final StateHolder stateHolder;
    public final SharePreferenceProxy sharePreferenceProxy;

    @Inject
    public PersonalDataViewModel(StateHolder stateHolder, @NonNull SharePreferenceProxy sharePreferenceProxy) {
        this.stateHolder = stateHolder;
        this.sharePreferenceProxy = sharePreferenceProxy;
        firstName = "";
        lastName = "";
        password = "";
        passwordConfirmation = "";
        result = new MutableLiveData<>();
    }

    public String firstName;
    public String lastName;
    public String password;
    public String passwordConfirmation;
    /**
     * Each request outcome is wrapped in OnceValue before it is posted. The field is final and set
     * once in the constructor, so observers always attach to the same LiveData instance.
     */
    public final MutableLiveData<OnceValue<Resource<TokenLastDto>>> result;
}
