/*
 * Fills ProfileUploadImgBinding's view fields from a layout and tracks a pending-rebind flag; it
 * has no data variables. Static viewIdToIndex tells mapBindings which slot each view id fills. The
 * constructor passes the slots to the superclass, clears the root's tag, tags the root and marks
 * everything dirty. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBindingImpl extends ProfileUploadImgBinding {
    /**
     * Maps a view id to a slot index for mapBindings. Slot 0 is the root, so these ids fill slots
     * 1 to 7 of the 8-slot array.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so a pending rebind is reported even before invalidateAll
     * sets the flag to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(2131362028, 1);
        viewIdToIndex.put(2131362192, 2);
        viewIdToIndex.put(2131362163, 3);
        viewIdToIndex.put(2131361942, 4);
        viewIdToIndex.put(2131362193, 5);
        viewIdToIndex.put(2131362165, 6);
        viewIdToIndex.put(2131362130, 7);
    }

    public DataBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    // The views are mapped once and handed over by their binding index.
    private DataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: slot 4 comes
        // first and slot 1 second.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (View) bindings[1], (TextView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no variables, yet every id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
