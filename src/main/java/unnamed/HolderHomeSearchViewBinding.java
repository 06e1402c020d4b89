/*
 * Binds the holder_home_search_view layout by looking up seven child views by id, among them a
 * MotionLayout, an EditText and a Spinner, and passes them to the HomeSearchViewBinding
 * constructor it extends. Callers obtain it from the static inflate and bind methods, which
 * delegate to DataBindingUtil with the default component. The binding accepts no variables and
 * watches no fields. Its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Generated-style binding of layout holder_home_search_view (root tag "layout/holder_home_search_view_0").
 */
public class HolderHomeSearchViewBinding extends HomeSearchViewBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 decide the order of the views passed to the superclass constructor. Slots 2
        // and 5 are cast only to View, so any view type works for those ids.
        sViewsWithIds.put(R.id.motionLayout, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.searchField, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.searchIconBackground, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.spinnerIcon, 7);
    }

    private long mDirtyFlags = -1;

    public HolderHomeSearchViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slot 0 for the root and the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HolderHomeSearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order. Swapping two
        // views of the same type, such as the ImageViews in slots 4 and 7, still compiles but
        // binds the wrong view.
        super(bindingComponent, root, 0, (MotionLayout) bindings[1], (View) bindings[2], (EditText) bindings[3], (ImageView) bindings[4], (View) bindings[5], (Spinner) bindings[6], (ImageView) bindings[7]);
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
    public static HolderHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_search_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_search_view, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeSearchViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
