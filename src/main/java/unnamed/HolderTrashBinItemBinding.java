/*
 * Binds the trash bin row layout, which has no variables or observable fields. The static table
 * gives seven view ids the slots 1 to 7, and the public constructor has the library walk the
 * inflated tree into an array using those slots. The private constructor then casts each slot into
 * its field. The dirty flag only records whether a binding pass is still due; executeBindings sets
 * no view values and just clears it. Callers get instances through inflate or bind, which go
 * through DataBindingUtil with the default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_trash_bin_item (root tag "layout/holder_trash_bin_item_0").
 */
public class HolderTrashBinItemBinding extends ViewDataBinding {
    /**
     * Id-to-slot table shared by every instance; slot 0 is kept for the root view, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.summaryText, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.menuIcon, 7);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView menuIcon;

    /**
     * Starts at -1 (all bits set), so a new binding counts as pending; invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public HolderTrashBinItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers the root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HolderTrashBinItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.checkBox = (CheckBox) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.summaryText = (TextView) bindings[4];
        this.dateText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[6];
        this.menuIcon = (ImageView) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it; the
        // root's layout tag was cleared just before, once the slots had been read.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // it has nothing to set.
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
            // Any non-zero value, the initial -1 included, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes the same lock as invalidateAll and hasPendingBindings, so all three see one
            // flag value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderTrashBinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates holder_trash_bin_item under root and returns its binding; the row is attached
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_trash_bin_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderTrashBinItemBinding bind(@NonNull View view) {
        // Expects the root of an already inflated holder_trash_bin_item.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
