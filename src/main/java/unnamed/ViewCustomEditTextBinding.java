/*
 * Binds the view_custom_edit_text layout. Its six views with ids are looked up once at
 * construction and handed to the SolveNoEditTextBinding parent, which holds them as fields. The
 * layout declares no variables or observables, so the dirty-flag bookkeeping only tracks whether
 * the one rebind requested after construction has run. Callers get an instance through inflate or
 * bind, both of which go through DataBindingUtil with the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated-style binding of layout view_custom_edit_text (root tag "layout/view_custom_edit_text_0").
 */
public class ViewCustomEditTextBinding extends SolveNoEditTextBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so these ids fill slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.errorTextView, 4);
        sViewsWithIds.put(R.id.leftSideIcon, 5);
        sViewsWithIds.put(R.id.rightSideIcon, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public ViewCustomEditTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewCustomEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match sViewsWithIds (container 1, textInputLayout 2, editText 3,
        // errorTextView 4, leftSideIcon 5, rightSideIcon 6), or these casts fail.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        ((ViewGroup) bindings[0]).setTag(null);
        // Once the layout tag is cleared, this stores the binding on the root, so
        // DataBindingUtil.bind on the same root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, because there are no variables to mark separately.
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
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_edit_text, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomEditTextBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
