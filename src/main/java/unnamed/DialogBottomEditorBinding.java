/*
 * Holds typed references to the close button and the frame that holds the settings content of the
 * bottom editor dialog. The constructor maps the tree into a three-slot array with the
 * LinearLayout root at index 0, copies the two views, stores the binding on the root and requests
 * a rebind. No variables or observables are declared, so the dirty flag only tracks the first
 * binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout dialog_bottom_editor (root tag "layout/dialog_bottom_editor_0").
 * The editor's setting sheet names it EditorSettingBottomDialogBinding.
 */
public class DialogBottomEditorBinding extends ViewDataBinding {
    /**
     * Gives each id its slot in the array from mapBindings; index 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.settingRecyclerContainer, 2);
    }

    @NonNull
    public final ImageView closeButton;

    /**
     * The view with this id in the layout must be a FrameLayout, or the constructor's cast fails.
     */
    @NonNull
    public final FrameLayout settingRecyclerContainer;

    private long mDirtyFlags = -1;

    public DialogBottomEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogBottomEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageView) bindings[1];
        this.settingRecyclerContainer = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once; until it runs,
        // hasPendingBindings reports true.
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
        // No variable id is accepted, because the layout declares none.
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
    public static DialogBottomEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The app's binding mapper must produce this class for dialog_bottom_editor, or the cast
        // at the call site fails.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_editor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_editor, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomEditorBinding bind(@NonNull View view) {
        // Resolves the binding through the app's mapper instead of the constructor.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
