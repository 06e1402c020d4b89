/*
 * Data binding for the base content layout: a coordinator root holding an app bar with its
 * toolbar, top, content and bottom frame containers, a bottom app bar, a floating action button, a
 * discount button and a loading spinner. The layout declares no variables or expressions. So the
 * binding only locates views by id once and keeps them in final fields, and its dirty-flag methods
 * just satisfy the ViewDataBinding contract.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout fragment_base_content (root tag "layout/fragment_base_content_0").
 */
public class FragmentBaseContentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1 and the array length is 10: the root plus nine views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.topViewContainer, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.bottomViewContainer, 5);
        sViewsWithIds.put(R.id.bottomAppBar, 6);
        sViewsWithIds.put(R.id.floating, 7);
        sViewsWithIds.put(R.id.discount, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }

    @NonNull
    public final AppBarLayout toolbarContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout topViewContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout bottomViewContainer;

    @NonNull
    public final BottomAppBar bottomAppBar;

    @NonNull
    public final FloatingActionButton floating;

    @NonNull
    public final MaterialButton discount;
    public final ProgressBar loading;

    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentBaseContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view listed in sViewsWithIds at its
        // mapped index; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentBaseContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (AppBarLayout) bindings[1];
        this.toolbar = (MaterialToolbar) bindings[2];
        this.topViewContainer = (FrameLayout) bindings[3];
        this.contentContainer = (FrameLayout) bindings[4];
        this.bottomViewContainer = (FrameLayout) bindings[5];
        this.bottomAppBar = (BottomAppBar) bindings[6];
        this.floating = (FloatingActionButton) bindings[7];
        this.discount = (MaterialButton) bindings[8];
        this.loading = (ProgressBar) bindings[9];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once even
        // without variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings resets when the scheduled rebind
        // runs.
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
        // Returns false for every id because the layout declares no variables; setting one has no
        // effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions there are no view updates to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
