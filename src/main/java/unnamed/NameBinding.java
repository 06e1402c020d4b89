/*
 * Exposes the edit-name dialog's two name fields, two buttons and progress bar as fields of a data
 * binding. The static factories inflate or bind dialog_edit_name through DataBindingUtil with its
 * default binding component.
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
import android.widget.Button;
import android.widget.ProgressBar;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Binding of layout dialog_edit_name: the views its code reads. The generated DialogEditNameBinding builds it.
 */
public abstract class NameBinding extends ViewDataBinding {
    @NonNull
    public final SolveNoEditText firstNameEditText;

    @NonNull
    public final SolveNoEditText lastNameEditText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ProgressBar progressBar;

    protected NameBinding(Object bindingComponent, View root, int localFieldCount, SolveNoEditText firstNameEditText, SolveNoEditText lastNameEditText, Button primaryButton, Button secondaryButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is not attached and gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_name, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
