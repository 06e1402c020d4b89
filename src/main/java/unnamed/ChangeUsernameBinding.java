/*
 * Gives the change-username screen's code typed access to its title, identifier and password
 * fields and its submit button, each set once by the constructor. The inflate and bind factories
 * go through DataBindingUtil with the default binding component, which returns the layout's
 * concrete binding typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Binding of layout fragment_change_username: the views its code reads. The generated FragmentChangeUsernameBinding builds it.
 */
public abstract class ChangeUsernameBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final SolveNoEditText identifierInput;

    @NonNull
    public final SolveNoEditText passwordInput;

    @NonNull
    public final ProgressiveButton submitButton;

    /**
     * localFieldCount passes unchanged to ViewDataBinding as the number of observable fields the
     * binding watches.
     */
    protected ChangeUsernameBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, SolveNoEditText identifierInput, SolveNoEditText passwordInput, ProgressiveButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.identifierInput = identifierInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_username, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_username, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeUsernameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_change_username instead of inflating a new
        // one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
