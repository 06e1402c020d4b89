/*
 * Holds typed references to the five id-bearing views of the add-writing-mark dialog, found once
 * when the binding is built. The constructor maps the inflated tree into a six-slot array, copies
 * slots 1 to 5 into the fields, clears the root's layout tag, stores the binding on the root and
 * requests a first rebind. No variables or observables are declared, so the dirty flag only tracks
 * that first pass, which executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.SolveNoEditText;

/**
 * Generated-style binding of layout dialog_add_writing_mark (root tag "layout/dialog_add_writing_mark_0").
 */
public class CreateNewWritingMarkFragmentBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array mapBindings returns; slot 0 is the root
     * FrameLayout, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colseDialog, 1);
        sViewsWithIds.put(R.id.word, 2);
        sViewsWithIds.put(R.id.markText, 3);
        sViewsWithIds.put(R.id.save, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    @NonNull
    public final ImageView colseDialog;

    @NonNull
    public final SolveNoEditText word;

    @NonNull
    public final SolveNoEditText markText;

    @NonNull
    public final TextView save;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public CreateNewWritingMarkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 6: the root at index 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CreateNewWritingMarkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view with that id has this type; any other type throws
        // ClassCastException here.
        this.colseDialog = (ImageView) bindings[1];
        this.word = (SolveNoEditText) bindings[2];
        this.markText = (SolveNoEditText) bindings[3];
        this.save = (TextView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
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

    /**
     * Inflated and bound directly: the app mapper does not build this binding for the layout.
     */
    @NonNull
    public static CreateNewWritingMarkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach false makes inflate return the layout's own root; with true it
        // would return the parent, and bind would map the wrong tree. The parent still supplies
        // layout parameters.
        View view = inflater.inflate(R.layout.dialog_add_writing_mark, root, false);
        CreateNewWritingMarkFragmentBinding binding = bind(view);
        // With a null parent the view cannot be attached, so attachToRoot is ignored and the
        // caller gets a detached view.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return binding;
    }

    @NonNull
    public static CreateNewWritingMarkFragmentBinding bind(@NonNull View view) {
        // Each call builds a new binding over the view instead of going through the app's binding
        // mapper.
        return new CreateNewWritingMarkFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
