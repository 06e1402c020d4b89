/*
 * Binds the invite screen's layout: a SolveNoEditText, two texts, a MaterialButton and an
 * ImageView, kept in public final fields that callers use directly. The constructor collects them
 * in one mapBindings pass over the tree, tags the root with this binding and schedules a rebind.
 * There are no variables or observed fields, so the dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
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
import com.google.android.material.button.MaterialButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout fragment_invite (root tag "layout/fragment_invite_0").
 */
public class FragmentInviteBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to a slot: txtRefer goes to bindings[1] and copyCoupon to bindings[5],
        // while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRefer, 1);
        sViewsWithIds.put(R.id.txtSavedGift, 2);
        sViewsWithIds.put(R.id.txtReferMessage, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.copyCoupon, 5);
    }

    @NonNull
    public final SolveNoEditText txtRefer;

    @NonNull
    public final TextView txtSavedGift;

    @NonNull
    public final TextView txtReferMessage;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final ImageView copyCoupon;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 6 covers the root and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.txtRefer = (SolveNoEditText) bindings[1];
        this.txtSavedGift = (TextView) bindings[2];
        this.txtReferMessage = (TextView) bindings[3];
        this.btnShare = (MaterialButton) bindings[4];
        this.copyCoupon = (ImageView) bindings[5];
        ((ViewGroup) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.bind on the same view return this object.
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
            // Returns true from construction until executeBindings has cleared the flags.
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
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_invite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_invite, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
