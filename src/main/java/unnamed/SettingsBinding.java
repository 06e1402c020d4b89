/*
 * A data binding for a settings layout. A static table maps eight view ids to slots 1 to 8, and
 * the constructor pulls those views from the inflated tree and passes them to the base class. One
 * dirty flag records whether a rebind is pending. Every read and write of that flag locks on the
 * binding itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.solveno.asrclient.R;

public class SettingsBinding extends ViewDataBindingBase {
    /**
     * Slot 0 is left for the root ConstraintLayout, cast in the constructor; the table fills slots
     * 1 to 8, which is why nine slots are requested.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        viewIds.put(2131362391, 2);
        viewIds.put(2131362390, 3);
        viewIds.put(2131361975, 4);
        viewIds.put(2131362027, 5);
        viewIds.put(2131362380, 6);
        viewIds.put(2131362694, 7);
        viewIds.put(2131361936, 8);
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for 9 slots with no include layouts (null) and places each view by
        // its entry in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order matters: the base constructor receives slot 8 first and slot 7 last, each
        // cast to the type that slot's view must have, or the cast throws.
        super(dataBindingComponent, view, 0, (View) objArr[8], (FrameLayout) objArr[4], (FrameLayout) objArr[5], (ProgressBar) objArr[6], (RadioGroup) objArr[3], (NestedScrollView) objArr[2], (TextView) objArr[1], (View) objArr[7]);
        // -1 sets every bit, but invalidateAll runs before the constructor ends and narrows the
        // flag to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, so both -1 and 1 report a pending rebind.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind() is called, which runs outside the lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
