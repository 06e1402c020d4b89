/*
 * Abstract data binding for the sign-up layout, holding its username field, submit button and
 * secondary text button. Inflating and binding go through DataBindingUtil with the default
 * component, so the concrete class is the one registered for this layout.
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
 * Binding of layout fragment_sign_up: the views its code reads. The generated FragmentSignUpBinding builds it.
 */
public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final SolveNoEditText usernameInput;

    @NonNull
    public final ProgressiveButton submitButton;

    @NonNull
    public final TextView secondaryButton;

    /**
     * Each view is assigned once here and must come from the same inflated root passed to the
     * superclass.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount, SolveNoEditText usernameInput, ProgressiveButton submitButton, TextView secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes the layout params and the view stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormBinding bind(@NonNull View view) {
        // Works only on a view inflated from fragment_sign_up; a view of any other layout yields a
        // different binding class.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
