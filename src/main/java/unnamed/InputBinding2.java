/*
 * Binds the discount row layout, which has no variables or observable fields: an input field in
 * slot 1 and an apply button in slot 2. The public constructor has the library fill an array with
 * those slots, and the private one casts them into the fields. A dirty flag marks a pending
 * binding pass, which sets nothing and only clears the flag. Instances come from inflate or bind
 * through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_discount_item (root tag "layout/holder_discount_item_0").
 */
public class InputBinding2 extends ViewDataBinding {
    /**
     * Shared id-to-slot table; slot 0 is kept for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.applyButton, 2);
    }

    @NonNull
    public final SolveNoEditText input;

    @NonNull
    public final Button applyButton;

    /**
     * -1 makes a new binding report pending bindings until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public InputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root in slot 0 plus the two ids in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.input = (SolveNoEditText) bindings[1];
        this.applyButton = (Button) bindings[2];
        ((ViewGroup) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so later lookups on
        // the same view return this instance.
        setRootTag(root);
        // Requests one rebind, which only clears the dirty flag.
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
            // Any non-zero value, including the initial -1, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InputBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_discount_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.holder_discount_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputBinding2 bind(@NonNull View view) {
        // The view must be the root of an inflated holder_discount_item.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
