package unnamed;

import androidx.lifecycle.Observer;

import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.login.signup.PersonalDataContentFragment;

/**
 * Observer of PersonalDataContentFragment: kind 0 hands the sign-in result, kind 1 the set-password
 * result to the fragment's handleResource.
 */
public final class ResultObserver implements Observer<OnceValue<? extends Resource<?>>> {
    public final PersonalDataContentFragment fragment;
    public final int kind;

    public ResultObserver(PersonalDataContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(OnceValue<? extends Resource<?>> value) {
        fragment.handleResource(kind == 0 ? "LOGIN_REQUEST" : "SIGN_PERSONAL_DATA_REQUEST", value);
    }
}
