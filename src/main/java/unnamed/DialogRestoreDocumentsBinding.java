/*
 * Binds the restore-documents dialog. mapBindings fills a three-slot array with the root ViewGroup
 * and the yes and cancel buttons, which are exposed as public final fields for callers. There are
 * no layout variables, so setVariable rejects every id. executeBindings only clears the pending
 * flag that invalidateAll sets and that hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout dialog_restore_documents (root tag "layout/dialog_restore_documents_0").
 */
public class DialogRestoreDocumentsBinding extends ViewDataBinding {
    /**
     * yesButton goes to slot 1 and cancelButton to slot 2; the constructor's casts read those same
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yesButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
    }

    @NonNull
    public final Button yesButton;

    @NonNull
    public final Button cancelButton;

    /**
     * -1 sets every bit, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1;

    public DialogRestoreDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two buttons with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogRestoreDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.yesButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[2];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned and the root is tagged, so the scheduled rebind sees
        // a complete binding.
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
        // Returning false signals that this layout declares no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRestoreDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_restore_documents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRestoreDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; placing the root is up to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_restore_documents, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRestoreDocumentsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
