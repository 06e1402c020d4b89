/*
 * Holds the personal-data form's views for a data binding: first and last name, password and its
 * confirmation, the terms checkbox with the signLaw text, and a submit button. The static
 * factories inflate fragment_personal_data, or bind an inflated view of it, through
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Binding of layout fragment_personal_data: the views its code reads. The generated FragmentPersonalDataBinding builds it.
 */
public abstract class PersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final SolveNoEditText firstNameEditText;

    @NonNull
    public final SolveNoEditText lastNameEditText;

    @NonNull
    public final SolveNoEditText passwordEditText;

    @NonNull
    public final SolveNoEditText passwordConfirmEditText;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextView signLaw;

    /**
     * The submit button is a ProgressiveButton, unlike the plain Button fields of the edit-name
     * dialog's binding.
     */
    @NonNull
    public final ProgressiveButton submitButton;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the seven views are stored in the
     * order they are passed.
     */
    protected PersonalDataBinding(Object bindingComponent, View root, int localFieldCount, SolveNoEditText firstNameEditText, SolveNoEditText lastNameEditText, SolveNoEditText passwordEditText, SolveNoEditText passwordConfirmEditText, CheckBox termsCheckBox, TextView signLaw, ProgressiveButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.passwordEditText = passwordEditText;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.termsCheckBox = termsCheckBox;
        this.signLaw = signLaw;
        this.submitButton = submitButton;
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new view hierarchy. With attachToRoot false, root is used only for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the hierarchy is inflated detached from any view group.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalDataBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, and no new views are created.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
