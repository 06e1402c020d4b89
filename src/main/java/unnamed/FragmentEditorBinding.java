/*
 * Binds the editor screen. An AztecText and the voice_container FrameLayout are found by id and
 * stored in final fields, and the class extends ViewDataBinding directly. The layout has no
 * expressions, so the only state is the dirty flag. Static helpers inflate or bind
 * fragment_editor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import org.wordpress.aztec.AztecText;

/**
 * Generated-style binding of layout fragment_editor (root tag "layout/fragment_editor_0").
 */
public class FragmentEditorBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The AztecText lands in slot 1 and the voice_container frame in slot 2; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.aztec_text, 1);
        sViewsWithIds.put(R.id.voice_container, 2);
    }

    @NonNull
    public final AztecText aztecText;

    @NonNull
    public final FrameLayout voiceContainer;

    /**
     * All bits are set until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The fields are final and filled straight from the array. An id missing from the layout
        // would leave a null here despite @NonNull.
        this.aztecText = (AztecText) bindings[1];
        this.voiceContainer = (FrameLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root was cast to LinearLayout to clear its tag, so the layout root must be one. Here
        // this binding is recorded on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass; hasPendingBindings stays true until executeBindings resets the flag.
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
        // No layout variables exist, so nothing is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_editor with the default component and attaches it to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_editor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_editor, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditorBinding bind(@NonNull View view) {
        // Binds an existing fragment_editor root; a view from another layout fails the implicit
        // cast.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
