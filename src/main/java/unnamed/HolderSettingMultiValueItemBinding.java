/*
 * Binds the multi-value setting layout and passes all four tracked views, including the root
 * ConstraintLayout, to the AbstractSpinnerBinding superclass. The constructor maps a four-slot
 * array, hands the views upward, clears the root's tag through the inherited rootLayout field and
 * stores the binding on the root. No variables or observed fields exist, so rebinding only toggles
 * the dirty flag.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_setting_multi_value_item (root tag "layout/holder_setting_multi_value_item_0").
 */
public class HolderSettingMultiValueItemBinding extends AbstractSpinnerBinding {
    /**
     * Slots 1 to 3 are spinnerHighlight, spinner and titleView; slot 0 is the root, matched by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerHighlight, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }

    /**
     * All bits set at start; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderSettingMultiValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HolderSettingMultiValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most of these bindings, slot 0 is passed up too; the casts and their order must
        // match the superclass constructor.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (AppCompatSpinner) bindings[2], (TextView) bindings[3]);
        // Clears the root's layout tag through the superclass field rather than by casting
        // bindings[0] again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup by bind.
        setRootTag(root);
        // Leaves a rebind pending, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; nothing is updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the spinner and title get no values from here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderSettingMultiValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_setting_multi_value_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSettingMultiValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate, so the root view gets no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_setting_multi_value_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSettingMultiValueItemBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if one exists.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
