/*
 * Binding of the gender dialog that keeps no view fields of its own. The constructor maps the tree
 * into a five-slot array and passes the radio group, the primary and secondary buttons and the
 * progress bar from slots 1 to 4 to the GenderBinding constructor. It then clears the root
 * LinearLayout's tag, stores itself on the root and requests a first rebind. Without variables,
 * executeBindings only clears the dirty flag.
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
import android.widget.RadioGroup;

/**
 * Generated-style binding of layout dialog_edit_gender (root tag "layout/dialog_edit_gender_0").
 */
public class DialogEditGenderBinding extends GenderBinding {
    /**
     * The slot numbers here set the order in which the constructor hands the views to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    private long mDirtyFlags = -1;

    public DialogEditGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at index 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogEditGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose type differs from its cast throws here; the 0 declares that there
        // are no observable fields.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1], (Button) bindings[2], (Button) bindings[3], (ProgressBar) bindings[4]);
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
            // Resetting the flag is all the binding pass does.
            mDirtyFlags = 0;
        }
    }
}
