/*
 * Holds the views of the popup_menu layout for the code that fills the menu. Callers get an
 * instance from inflate or bind, which go through DataBindingUtil with the default component; the
 * public constructor lets mapBindings find the root and the container by id, and the private one
 * stores them. The layout declares no variables and observes nothing, so a rebind only clears the
 * dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout popup_menu (root tag "layout/popup_menu_0").
 */
public class PopupMenuBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots of the bindings array: slot 0 is the root, slot 1 the container, and
     * the array size 2 given to mapBindings must exceed the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    public final LinearLayout container;

    /**
     * Dirty bits, read and written under this lock: -1 before the constructor runs invalidateAll,
     * 1 while a rebind is pending, 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public PopupMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PopupMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        ((ViewGroup) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding or bind on that view
        // returns this object rather than a new one.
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
        // The layout has no variables, so every id is refused; false tells the caller nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 local fields, so no field change can ask for a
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
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the caller, so R.layout.popup_menu must be the layout
        // that maps to this class.
        return DataBindingUtil.inflate(inflater, R.layout.popup_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.popup_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
