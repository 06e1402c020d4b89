/*
 * Binds a paging recycler screen. mapBindings finds the swipe-refresh layout, the list, the
 * loading bar, the empty text and an included error layout. The private constructor passes them to
 * the superclass and then marks the binding dirty. No variables or observed fields exist here, and
 * invalidation, pending checks, the lifecycle owner and execution are each forwarded to the
 * contained actionBar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout fragment_base_paging_recycler (root tag "layout/fragment_base_paging_recycler_0").
 */
public class FragmentBasePagingRecyclerBinding extends HomeRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 are the id-mapped views below, and 5 is the
        // view_recycler_error layout included directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_recycler_error"}, new int[] {5}, new int[] {R.layout.view_recycler_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentBasePagingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBasePagingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 and slot 4 are each passed twice, so both superclass parameters of each pair
        // refer to one RecyclerView and one TextView. Any change of a view's type in the layout
        // makes these casts throw ClassCastException.
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[4], (ViewRecyclerErrorBinding) bindings[5]);
        ((ViewGroup) bindings[0]).setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarded so the included layout is rebound on the next pass along with this one.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flag clear but actionBar dirty still counts as pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so lifecycle-aware data in the included layout follows this
        // screen's lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the contained binding's pending work within this same pass.
        executeBindingsOn(actionBar);
    }
}
