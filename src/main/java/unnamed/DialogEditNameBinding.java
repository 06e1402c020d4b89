/*
 * Binds the edit-name dialog layout. The constructor finds the root and five views with ids
 * through mapBindings and hands the two name fields, the two buttons and the progress bar to
 * NameBinding. The layout has no variables or observed fields. The dirty flag therefore only
 * records whether the rebind scheduled by invalidateAll has run, and executeBindings clears it
 * without touching any view.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout dialog_edit_name (root tag "layout/dialog_edit_name_0").
 */
public class DialogEditNameBinding extends NameBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1
     * and the array size passed to mapBindings is 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameEditText, 1);
        sViewsWithIds.put(R.id.lastNameEditText, 2);
        sViewsWithIds.put(R.id.primaryButton, 3);
        sViewsWithIds.put(R.id.secondaryButton, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogEditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogEditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot number in sViewsWithIds; a different view type at one of
        // those ids in the layout would throw ClassCastException here.
        super(bindingComponent, root, 0, (SolveNoEditText) bindings[1], (SolveNoEditText) bindings[2], (Button) bindings[3], (Button) bindings[4], (ProgressBar) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
