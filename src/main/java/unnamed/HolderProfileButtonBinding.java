/*
 * Binds the holder_profile_button layout and exposes two Buttons, changePasswordButton and
 * signOutButton, mapped from the ids change_password_button and sign_out_button. The public
 * constructor collects them by id with mapBindings. The private constructor assigns them to final
 * fields before scheduling a first rebind. The binding carries no data variables.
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
import android.widget.Button;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout holder_profile_button (root tag "layout/holder_profile_button_0").
 */
public class HolderProfileButtonBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The snake_case ids surface as camelCase fields; slots 1 and 2 hold the two buttons in
        // that order.
        sViewsWithIds.put(R.id.change_password_button, 1);
        sViewsWithIds.put(R.id.sign_out_button, 2);
    }

    @NonNull
    public final Button changePasswordButton;

    @NonNull
    public final Button signOutButton;

    private long mDirtyFlags = -1;

    public HolderProfileButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the change-password button and the sign-out button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HolderProfileButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both casts to Button happen before invalidateAll, so the final fields are set before any
        // rebind.
        this.changePasswordButton = (Button) bindings[1];
        this.signOutButton = (Button) bindings[2];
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
        // This check shares the binding's monitor with the writes in invalidateAll and
        // executeBindings, so the 64-bit flag is never read half-written.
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
    public static HolderProfileButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding for R.layout.holder_profile_button and returns it
        // typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.holder_profile_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderProfileButtonBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
