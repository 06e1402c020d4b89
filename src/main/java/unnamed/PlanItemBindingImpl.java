/*
 * Binds a plan-item layout that has no bound variables: view ids are mapped to slot indices, the
 * matched views go to the base binding, and a dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it because there is
 * nothing to push into the views, and hasPendingBindings reports it; every access to the flag is
 * synchronized on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.sentry.android.core.R;

import ir.solveno.asrclient.view.custom.SolveNoEditText;

public class PlanItemBindingImpl extends BaseDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root layout and has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as dirty even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.compile_divider, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.back_title, 4);
        sViewsWithIds.put(R.id.compile_progress, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.content_title, 7);
    }

    public PlanItemBindingImpl(BindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 plus the seven ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PlanItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5],
                (SolveNoEditText) bindings[3], (ProgressBar) bindings[6], (TextView) bindings[1],
                (SolveNoEditText) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // root tag
        root.setTag(BindingTags.dataBinding, this);
        // Runs last in the constructor, after the root is tagged, so the first rebind is requested
        // for a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
