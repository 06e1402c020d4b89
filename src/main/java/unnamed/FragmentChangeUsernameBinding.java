/*
 * Binds the change-username form. A title, identifier and password inputs and a submit button are
 * located by id and passed to the superclass. There are no expressions or variables, so
 * invalidateAll marks a pass as due and executeBindings only clears that mark.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout fragment_change_username (root tag "layout/fragment_change_username_0").
 */
public class FragmentChangeUsernameBinding extends ChangeUsernameBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4; the root takes slot 0, so mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.identifierInput, 2);
        sViewsWithIds.put(R.id.passwordInput, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentChangeUsernameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentChangeUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. A change to any
        // view's type in the layout breaks these casts when the layout is bound.
        super(bindingComponent, root, 0, (TextView) bindings[1], (SolveNoEditText) bindings[2], (SolveNoEditText) bindings[3], (ProgressiveButton) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag has been cleared, so the binding
        // can be looked up from the view later.
        setRootTag(root);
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
            // Any nonzero flag, including the constructor's 1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
