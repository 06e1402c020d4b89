/*
 * Binds the subscription item layout and passes its eight mapped views, six TextViews and two
 * SemiCircleArcProgressBars, to the SubscriptionItemBinding superclass. The constructor maps a
 * nine-slot array, hands slots 1 to 8 upward in id-table order, clears the root's tag and stores
 * the binding on the root. No variables or observed fields exist, so rebinding only sets and
 * clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.utils.view.SemiCircleArcProgressBar;

/**
 * Generated-style binding of layout holder_subscription_item (root tag "layout/holder_subscription_item_0").
 */
public class HolderSubscriptionItemBinding extends SubscriptionItemBinding {
    /**
     * Slots 1 to 8 follow the order below; slot 0 is the root, matched by its tag. quotaProgress
     * (5) and progressDay (8) are the progress bars.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.activeTxt, 3);
        sViewsWithIds.put(R.id.quotaMinutes, 4);
        sViewsWithIds.put(R.id.quotaProgress, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.dayContent, 7);
        sViewsWithIds.put(R.id.progressDay, 8);
    }

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderSubscriptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HolderSubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example slot 5 is cast to
        // SemiCircleArcProgressBar and slot 6 back to TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (SemiCircleArcProgressBar) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (SemiCircleArcProgressBar) bindings[8]);
        ((ViewGroup) bindings[0]).setTag(null);
        // Stores this binding on the root so bind(root) finds it later.
        setRootTag(root);
        // Leaves the first rebind queued with the flag at 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind itself happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so all ids are rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; text and progress values are not set here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and becomes the parent only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_subscription_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate, so the root view gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_subscription_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSubscriptionItemBinding bind(@NonNull View view) {
        // Returns the binding already stored on view when one exists.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
