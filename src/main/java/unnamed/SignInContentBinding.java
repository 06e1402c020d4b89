/*
 * Data-binding class for the fragment_sign_in layout that exposes its views as final fields: the
 * two text inputs, the login button, the forgot-password and register links, and the fingerprint
 * image and label. The constructor only stores the views it receives. The static inflate and bind
 * methods go through DataBindingUtil with the default component, which creates the concrete
 * binding for the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Binding of layout fragment_sign_in: the views its code reads. The generated FragmentSignInBinding builds it.
 */
public abstract class SignInContentBinding extends ViewDataBinding {
    @NonNull
    public final SolveNoEditText usernameInput;

    @NonNull
    public final SolveNoEditText passwordInput;

    @NonNull
    public final ProgressiveButton loginButton;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final TextView register;

    @NonNull
    public final ImageView fingerprintImg;

    @NonNull
    public final TextView fingerprintTxt;

    /**
     * Called by the concrete binding with the views it found under root; nothing is looked up or
     * checked here.
     */
    protected SignInContentBinding(Object bindingComponent, View root, int localFieldCount, SolveNoEditText usernameInput, SolveNoEditText passwordInput, ProgressiveButton loginButton, TextView forgotPassword, TextView register, ImageView fingerprintImg, TextView fingerprintTxt) {
        super(bindingComponent, root, localFieldCount);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.forgotPassword = forgotPassword;
        this.register = register;
        this.fingerprintImg = fingerprintImg;
        this.fingerprintTxt = fingerprintTxt;
    }

    @NonNull
    public static SignInContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root params are not resolved until the caller adds
        // the view somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignInContentBinding bind(@NonNull View view) {
        // Expects the root view of an inflated fragment_sign_in layout; DataBindingUtil.bind
        // returns the binding for that view.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
