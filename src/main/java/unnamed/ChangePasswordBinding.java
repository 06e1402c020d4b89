/*
 * Gives the change-password screen's code typed access to its title, both password fields and the
 * submit button, each a final field set once by the constructor. The inflate and bind factories go
 * through DataBindingUtil with the default binding component, which returns the layout's concrete
 * binding typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Binding of layout fragment_change_password: the views its code reads. The generated FragmentChangePasswordBinding builds it.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final SolveNoEditText passwordInput;

    @NonNull
    public final SolveNoEditText passwordConfirmationInput;

    @NonNull
    public final ProgressiveButton changePasswordButton;

    /**
     * localFieldCount passes unchanged to ViewDataBinding as the number of observable fields the
     * binding watches.
     */
    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, SolveNoEditText passwordInput, SolveNoEditText passwordConfirmationInput, ProgressiveButton changePasswordButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.passwordConfirmationInput = passwordConfirmationInput;
        this.changePasswordButton = changePasswordButton;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_change_password instead of inflating a new
        // one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
