/*
 * Binds the phone-or-email edit dialog. mapBindings walks the inflated view tree once and fills a
 * six-slot array: slot 0 is the root, and slots 1 to 5 hold the title, the input field, the submit
 * and cancel buttons and the progress bar, which become public final fields. The static inflate
 * and bind helpers go through DataBindingUtil, which picks this class from the layout's root tag.
 * No variables or observable fields exist, so binding work reduces to setting and clearing the
 * dirty flag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout dialog_edit_phone_email (root tag "layout/dialog_edit_phone_email_0").
 */
public class DialogEditPhoneEmailBinding extends ViewDataBinding {
    /**
     * Slot numbers here are the indexes the private constructor reads; the array passed to
     * mapBindings must be larger than the highest one, here 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SolveNoEditText input;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ProgressBar progressBar;

    private long mDirtyFlags = -1;

    public DialogEditPhoneEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogEditPhoneEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.input = (SolveNoEditText) bindings[2];
        this.submitButton = (Button) bindings[3];
        this.btnCancel = (Button) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. invalidateAll sets it and requestRebind schedules
            // executeBindings, which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is rejected and the caller sees false.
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
    public static DialogEditPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated tree. The
        // default component is whatever DataBindingUtil has set globally.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_phone_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_phone_email, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditPhoneEmailBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of a dialog_edit_phone_email
        // layout for the returned type to match.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
