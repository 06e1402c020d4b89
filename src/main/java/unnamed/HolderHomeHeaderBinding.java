/*
 * Binds the holder_home_header layout by mapping six child views by id and handing them, in a
 * fixed order, to the HomeHeaderBinding constructor, which this class extends. The class itself
 * keeps only a dirty flag. invalidateAll marks it, and requestRebind leads to executeBindings,
 * which clears the flag without writing to any view. setVariable accepts no variables.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import ir.solveno.asrclient.utils.view.SemiCircleArcProgressBar;

/**
 * Generated-style binding of layout holder_home_header (root tag "layout/holder_home_header_0").
 */
public class HolderHomeHeaderBinding extends HomeHeaderBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 fix which array entry each view lands in and must line up with the
        // casts and argument order in the private constructor. For example, R.id.noSub goes to
        // slot 4 and is passed as the fourth view, a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.minute, 2);
        sViewsWithIds.put(R.id.minuteContent, 3);
        sViewsWithIds.put(R.id.noSub, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.errorIcon, 6);
    }

    private long mDirtyFlags = -1;

    public HolderHomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HolderHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class for its id, or construction fails with
        // ClassCastException; the 0 says the binding observes no fields.
        super(bindingComponent, root, 0, (SemiCircleArcProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (ImageView) bindings[6]);
        ((ViewGroup) bindings[0]).setTag(null);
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
        // Returns false for every id, so callers cannot push data into this layout through the
        // binding.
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

    @NonNull
    public static HolderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
