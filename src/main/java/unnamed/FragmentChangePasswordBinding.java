/*
 * Binds the change-password form. mapBindings finds the title, the two password inputs and the
 * submit button by id, with no included layouts, and the constructor hands them to the superclass.
 * The layout has no binding expressions, so a pass only resets the dirty flag. Callers get an
 * instance through the static inflate and bind helpers.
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
 * Generated-style binding of layout fragment_change_password (root tag "layout/fragment_change_password_0").
 */
public class FragmentChangePasswordBinding extends ChangePasswordBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table. Slot 0 is left for the root, which gives the array size of 5 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.passwordConfirmationInput, 3);
        sViewsWithIds.put(R.id.changePasswordButton, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means there are no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (SolveNoEditText) bindings[2], (SolveNoEditText) bindings[3], (ProgressiveButton) bindings[4]);
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings stays true until the scheduled pass clears it.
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
            // Any nonzero value, such as the 1 set by invalidateAll, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; with no expressions, nothing in the views is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_change_password through the default component. With attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // The view must be the root of fragment_change_password. The result is cast to this class
        // at the call site, so a binding of another layout fails there.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
