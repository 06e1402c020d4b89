/*
 * Binding of the birthday dialog that keeps no view fields of its own. The constructor maps the
 * tree into a five-slot array and passes the year picker, the two buttons and the progress bar
 * from slots 1 to 4 to the FragmentEditBirthDayBinding constructor. It then clears the root
 * LinearLayout's tag, stores itself on the root and requests a first rebind. No variables are
 * bound, so executeBindings only clears the flag.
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
import ir.solveno.asrclient.view.custom.SolveNoNumberPicker;

/**
 * Generated-style binding of layout dialog_edit_birthday (root tag "layout/dialog_edit_birthday_0").
 */
public class DialogEditBirthdayBinding extends FragmentEditBirthDayBinding {
    /**
     * The slot numbers here set the order in which the constructor passes the views to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yearPicker, 1);
        sViewsWithIds.put(R.id.positiveButton, 2);
        sViewsWithIds.put(R.id.negativeButton, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    private long mDirtyFlags = -1;

    public DialogEditBirthdayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogEditBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the types the layout's views must have, and a mismatch throws here; the 0
        // means there are no observable fields.
        super(bindingComponent, root, 0, (SolveNoNumberPicker) bindings[1], (Button) bindings[2], (Button) bindings[3], (ProgressBar) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
