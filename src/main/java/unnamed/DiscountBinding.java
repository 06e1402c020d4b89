/*
 * Binds the bottom discount dialog. mapBindings fills a three-slot array with the root and the two
 * views with ids, the code field and the apply button, which are exposed as final fields. The
 * button's field name differs from its layout id get_discount_code; only the slot number in
 * sViewsWithIds ties the two together. No variables exist, so binding work reduces to the
 * dirty-flag bookkeeping shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout dialog_bottom_discount (root tag "layout/dialog_bottom_discount_0").
 */
public class DiscountBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountEditText, 1);
        // The view with id get_discount_code lands in slot 2 and becomes applyButton.
        sViewsWithIds.put(R.id.get_discount_code, 2);
    }

    public static final int layoutVersion = 0;

    @NonNull
    public final EditText discountEditText;

    @NonNull
    public final Button applyButton;

    private long mDirtyFlags = -1;

    public DiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the code field and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.discountEditText = (EditText) bindings[1];
        // Cast to Button; a different view type at that id would throw here.
        this.applyButton = (Button) bindings[2];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first bind pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Nothing is bound from data, so clearing the flag ends the pending state until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding is the type registered for dialog_bottom_discount; attachToRoot
        // decides whether the tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_discount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_discount, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountBinding bind(@NonNull View view) {
        // The view passed must be the root of a dialog_bottom_discount layout.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
