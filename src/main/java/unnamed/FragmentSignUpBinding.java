/*
 * Binds the sign-up form's layout: one username field, a ProgressiveButton for submitting and a
 * secondary text. mapBindings fills four slots in one pass, and the three views go to FormBinding
 * in slot order. The root is then tagged with this binding. The layout holds no variables, so
 * rebinding only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout fragment_sign_up (root tag "layout/fragment_sign_up_0").
 */
public class FragmentSignUpBinding extends FormBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: usernameInput is 1, submitButton 2 and secondaryButton 3; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.usernameInput, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 equals the root plus these three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to TextView, so secondaryButton must be a TextView or a subclass of it in
        // the layout.
        super(bindingComponent, root, 0, (SolveNoEditText) bindings[1], (ProgressiveButton) bindings[2], (TextView) bindings[3]);
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first rebind runs after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        // Reuses a binding already tagged on the view, or creates one from its layout tag.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
