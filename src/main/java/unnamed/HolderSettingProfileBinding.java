/*
 * Exposes the profile header layout's avatar ImageView and its title and subtitle TextViews as
 * fields. The constructor maps four slots, fills the fields from slots 1 to 3, clears the root's
 * layout tag and stores the binding on the root. As no variables or observed fields exist,
 * invalidateAll and executeBindings only set and clear the dirty flag.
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
import android.widget.TextView;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_setting_profile (root tag "layout/holder_setting_profile_0").
 */
public class HolderSettingProfileBinding extends ViewDataBinding {
    /**
     * avatar is slot 1, title 2, subtitle 3; slot 0 is the root found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public HolderSettingProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HolderSettingProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts depend on the id table; changing a view's type in the layout without changing
        // these casts would throw at construction.
        this.avatar = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        ((ViewGroup) bindings[0]).setTag(null);
        // Stores this binding on the root so later bind calls reuse it.
        setRootTag(root);
        // Leaves a rebind queued, cleared by the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the initial -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; avatar, title and subtitle are left as the layout set them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderSettingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot controls whether the view joins root.
        return DataBindingUtil.inflate(inflater, R.layout.holder_setting_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSettingProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.holder_setting_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSettingProfileBinding bind(@NonNull View view) {
        // Gives back the binding already on view, or a new one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
