/*
 * Binds view_progressive_button: a button label and a progress bar under a ViewGroup root, both
 * passed to the ProgressiveButtonBinding parent, which exposes them. The constructor maps the
 * views, tags the root with the binding and requests a rebind. Because the layout has no
 * variables, that rebind does nothing beyond clearing the dirty flag.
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
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Generated-style binding of layout view_progressive_button (root tag "layout/view_progressive_button_0").
 */
public class ViewProgressiveButtonBinding extends ProgressiveButtonBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        // buttonText takes slot 1 and progressBar slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonText, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    private long mDirtyFlags = -1;

    public ViewProgressiveButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, buttonText and progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewProgressiveButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order, the text at 1 and the bar at 2, as the parent
        // constructor expects them.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
        ((ViewGroup) bindings[0]).setTag(null);
        // Records this binding on the root, so DataBindingUtil.bind on that view yields this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set; it means the pass requested below has not run yet.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until executeBindings sets the flag to 0.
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
    public static ViewProgressiveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; the returned binding is the one
        // created for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.view_progressive_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_progressive_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgressiveButtonBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
