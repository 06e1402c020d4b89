/*
 * Binds the holder_profile_image layout and exposes its one mapped child, the avatar ImageView.
 * Creation runs through the static inflate or bind methods and DataBindingUtil. The constructor
 * maps the view, tags the root and requests a first rebind, which has nothing to bind and only
 * resets the dirty flag.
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
import android.widget.ImageView;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_profile_image (root tag "layout/holder_profile_image_0").
 */
public class HolderProfileImageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.avatar maps to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.avatar, 1);
    }

    @NonNull
    public final ImageView avatar;

    private long mDirtyFlags = -1;

    public HolderProfileImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and avatar; the count must exceed every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HolderProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view with R.id.avatar that is not an ImageView fails this cast during construction.
        this.avatar = (ImageView) bindings[1];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work; executeBindings runs later and then clears the flag set
        // just above.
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
    public static HolderProfileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileImageBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout. The root must carry the
        // matching layout tag for DataBindingUtil to choose this class.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
