/*
 * Binds the personal-data form: four SolveNoEditText fields for first name, last name, password
 * and its confirmation, a terms CheckBox, a signLaw text and a submit button. One mapBindings pass
 * fills eight slots, and the views go to the PersonalDataBinding constructor in slot order. The
 * root is then tagged with this binding and marked dirty. Rebinding does no view work, because the
 * layout has no variables; it only clears the flag.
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
import android.widget.CheckBox;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.ProgressiveButton;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout fragment_personal_data (root tag "layout/fragment_personal_data_0").
 */
public class FragmentPersonalDataBinding extends PersonalDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix the argument order below: passwordEditText is slot 3, so it is
        // the third view passed up.
        sViewsWithIds.put(R.id.firstNameEditText, 1);
        sViewsWithIds.put(R.id.lastNameEditText, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.passwordConfirmEditText, 4);
        sViewsWithIds.put(R.id.termsCheckBox, 5);
        sViewsWithIds.put(R.id.signLaw, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentPersonalDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPersonalDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (SolveNoEditText) bindings[1], (SolveNoEditText) bindings[2], (SolveNoEditText) bindings[3], (SolveNoEditText) bindings[4], (CheckBox) bindings[5], (TextView) bindings[6], (ProgressiveButton) bindings[7]);
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so executeBindings runs once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
        // No layout variables exist, so any variableId returns false, telling the caller the
        // binding did not take it.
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
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_data, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view if there is one; otherwise builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
