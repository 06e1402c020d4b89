/*
 * Holds typed references to the six views of the view_custom_edit_text layout and offers three
 * ways to get the binding through DataBindingUtil. The two inflate variants differ only in the
 * parent and whether to attach to it. The one-argument form inflates with no parent and no
 * attachment, so the root's layout parameters come only from the layout. bind wraps a view that is
 * already inflated. All three pass the default binding component, so any component set globally on
 * DataBindingUtil is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ir.solveno.asrclient.R;

/**
 * Binding of layout view_custom_edit_text: the views its code reads. The generated ViewCustomEditTextBinding builds it.
 */
public abstract class SolveNoEditTextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final ImageView leftSideIcon;

    @NonNull
    public final ImageView rightSideIcon;

    /**
     * Passes the shared binding state to ViewDataBinding and stores each view once; the fields are
     * final, so they keep these views for the binding's whole life.
     */
    protected SolveNoEditTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextInputLayout textInputLayout, TextInputEditText editText, TextView errorTextView, ImageView leftSideIcon, ImageView rightSideIcon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        this.errorTextView = errorTextView;
        this.leftSideIcon = leftSideIcon;
        this.rightSideIcon = rightSideIcon;
    }

    @NonNull
    public static SolveNoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and returns the binding registered for this layout,
        // typed here as this abstract class. A non-null root with attachToRoot false only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SolveNoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SolveNoEditTextBinding bind(@NonNull View view) {
        // The view must come from a view_custom_edit_text layout so that DataBindingUtil maps it
        // to this binding type.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
