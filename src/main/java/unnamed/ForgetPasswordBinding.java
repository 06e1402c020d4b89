/*
 * Abstract data binding for the forgotten-password layout. Its back button, title, description,
 * username field and submit button are final fields set once by the constructor. The static
 * inflate and bind methods delegate to DataBindingUtil with the default binding component, which
 * returns the concrete subclass registered for this layout.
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
 * Binding of layout fragment_forget_password: the views its code reads. The generated FragmentForgetPasswordBinding builds it.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final SolveNoEditText usernameInput;

    @NonNull
    public final ProgressiveButton submitButton;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The views must already belong to the
     * inflated root, since the fields are never reassigned.
     */
    protected ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView titleText, TextView descriptionText, SolveNoEditText usernameInput, ProgressiveButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root means the inflated view gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forget_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPasswordBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_forget_password layout. Otherwise the binding
        // DataBindingUtil returns is of another class and cannot stand in for this type.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
