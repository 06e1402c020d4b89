/*
 * Binds the sign-in screen: username and password fields, a login button, forgot-password and
 * register texts, and a fingerprint image with its caption. The constructor maps the seven ids in
 * one tree walk and passes the views in slot order to SignInContentBinding. It then tags the root
 * and requests a rebind. Only the dirty flag is kept, since the layout binds no variables.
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
import android.widget.ImageView;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout fragment_sign_in (root tag "layout/fragment_sign_in_0").
 */
public class FragmentSignInBinding extends SignInContentBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is usernameInput and slot 7 is fingerprintTxt; slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.usernameInput, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.forgotPassword, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.fingerprintImg, 6);
        sViewsWithIds.put(R.id.fingerprintTxt, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the seven ids, to hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. Changing an id's slot without reordering these
        // casts breaks a cast or swaps two views.
        super(bindingComponent, root, 0, (SolveNoEditText) bindings[1], (SolveNoEditText) bindings[2], (ProgressiveButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is guarded by this, so hasPendingBindings and executeBindings see a
            // consistent value.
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
        // The layout declares no variables, so every call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so binding just clears the flag and
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
