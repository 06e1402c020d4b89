package unnamed;

import androidx.lifecycle.Observer;

import ir.solveno.asrclient.utils.data.Resource;
import ir.solveno.asrclient.view.ui.login.signin.ChangePasswordContentFragment;

/**
 * Observer of ChangePasswordContentFragment: kind 0 hands the new-password result, kind 1 the sign-in
 * result to the fragment's handleResource.
 */
public final class ChangePasswordResultObserver implements Observer<OnceValue<? extends Resource<?>>> {
    public final ChangePasswordContentFragment fragment;
    public final int kind;

    public ChangePasswordResultObserver(ChangePasswordContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(OnceValue<? extends Resource<?>> value) {
        fragment.handleResource(kind == 0 ? "CHANGE_PASSWORD_REQUEST" : "LOGIN_REQUEST", value);
    }
}
