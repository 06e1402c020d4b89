/*
 * Binds the account confirmation screen. Seven views are found by id and passed to the superclass:
 * title and message texts, the code input, the countdown text, the resend and edit-username texts
 * and the confirm button. Nothing is bound by expression, so the dirty flag is the only state.
 * invalidateAll sets the flag and executeBindings clears it, while static helpers inflate or bind
 * the layout.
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
import ir.solveno.asrclient.R;
import android.widget.EditText;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;

/**
 * Generated-style binding of layout fragment_confirm_account (root tag "layout/fragment_confirm_account_0").
 */
public class FragmentConfirmAccountBinding extends ConfirmBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the order in which the superclass constructor takes the views. With
        // the root at slot 0, the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.remainTime, 4);
        sViewsWithIds.put(R.id.resendCodeText, 5);
        sViewsWithIds.put(R.id.editUsernameButton, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentConfirmAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentConfirmAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // editUsernameButton is cast to TextView, not to a button type, so the layout must declare
        // it as a TextView or a subclass of it.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ProgressiveButton) bindings[7]);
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
        // A locked read, matching the locked writes in invalidateAll and executeBindings.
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
    public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, but with no parent and no attachment.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmAccountBinding bind(@NonNull View view) {
        // Returns the binding for an already inflated fragment_confirm_account root. A view from
        // another layout fails the implicit cast.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
