/*
 * Exposes the two TextViews of the profile-item layout, title and value, as fields for callers to
 * fill in. The constructor maps the view tree into an array once, copies slots into the fields,
 * and stores the binding on the root view. The layout declares no variables, so the dirty-flag
 * cycle only clears a flag: invalidateAll sets it and executeBindings resets it.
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
import android.widget.TextView;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_profile_item (root tag "layout/holder_profile_item_0").
 */
public class HolderProfileItemBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, found by its
     * layout tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: 0 is the root, 1 is title and 2 is value, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HolderProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot indexes here must match the numbers put into sViewsWithIds, or the casts would
        // pick the wrong view.
        this.title = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        ((ViewGroup) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, and stores this binding on the root so
        // bind(root) later returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only queues a rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no expressions to push into title or value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileItemBinding bind(@NonNull View view) {
        // Returns the binding already stored on view if there is one, else builds a new one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
