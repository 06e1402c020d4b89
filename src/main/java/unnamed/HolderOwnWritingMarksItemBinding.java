/*
 * Binds the holder_own_writing_marks_item layout and exposes five child views as public final
 * fields: a LinearLayout container, a CheckBox, two TextViews named word and mark, and an
 * ImageView named icon. The public constructor maps them by id into an array. The private
 * constructor casts each slot into its field and tags the root. Only the three-argument inflate
 * and bind are offered, and the root is cast to FrameLayout.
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
 * Generated-style binding of layout holder_own_writing_marks_item (root tag "layout/holder_own_writing_marks_item_0").
 */
public class HolderOwnWritingMarksItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are read back by the casts in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.word, 3);
        sViewsWithIds.put(R.id.mark, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView word;

    @NonNull
    public final TextView mark;

    @NonNull
    public final ImageView icon;

    private long mDirtyFlags = -1;

    public HolderOwnWritingMarksItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HolderOwnWritingMarksItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.checkBox = (CheckBox) bindings[2];
        this.word = (TextView) bindings[3];
        this.mark = (TextView) bindings[4];
        this.icon = (ImageView) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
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
        // No variable id is recognised, so every call reports that nothing was set.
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
    public static HolderOwnWritingMarksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers pass the parent explicitly; null with attachToRoot false gives a detached view.
        return DataBindingUtil.inflate(inflater, R.layout.holder_own_writing_marks_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderOwnWritingMarksItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
