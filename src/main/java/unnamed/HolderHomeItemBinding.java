/*
 * Binds the holder_home_item layout and exposes eight of its child views as public final fields: a
 * LinearLayout container, a CheckBox, four TextViews and two ImageViews. Instances come from the
 * static inflate or bind methods through DataBindingUtil. The public constructor maps the views
 * into an array by id, and the private constructor copies them into the fields. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Generated-style binding of layout holder_home_item (root tag "layout/holder_home_item_0").
 */
public class HolderHomeItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 8. The casts in the private constructor read the
        // same slots, so changing one side alone assigns the wrong view or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.summaryView, 4);
        sViewsWithIds.put(R.id.dateView, 5);
        sViewsWithIds.put(R.id.timeView, 6);
        sViewsWithIds.put(R.id.autoSave, 7);
        sViewsWithIds.put(R.id.menuButton, 8);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView summaryView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ImageView autoSave;

    @NonNull
    public final ImageView menuButton;

    private long mDirtyFlags = -1;

    public HolderHomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest mapped slot is 8, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HolderHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are filled from the array before invalidateAll runs, so they are all set by the
        // time any rebind happens.
        this.container = (LinearLayout) bindings[1];
        this.checkBox = (CheckBox) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.summaryView = (TextView) bindings[4];
        this.dateView = (TextView) bindings[5];
        this.timeView = (TextView) bindings[6];
        this.autoSave = (ImageView) bindings[7];
        this.menuButton = (ImageView) bindings[8];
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
        // Nonzero means a rebind is still owed; the flag is read under the same lock that
        // invalidateAll and executeBindings use.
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
    public static HolderHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the inflated view is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_home_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderHomeItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
