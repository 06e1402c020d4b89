/*
 * Binds the view_keyboard layout. The constructor has mapBindings collect the LinearLayout root
 * and six views with ids (the status text and five FrameLayout containers) into one array, then
 * copies them into public fields. The layout has no variables, so setVariable and onFieldChange
 * always decline and a binding pass only clears mDirtyFlags. inflate and bind go through
 * DataBindingUtil with the default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout view_keyboard (root tag "layout/view_keyboard_0").
 */
public class ViewKeyboardBinding extends ViewDataBinding {
    /**
     * Maps ids to array slots; slot 0 is kept for the root, so these fill 1 through 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.backContainer, 2);
        sViewsWithIds.put(R.id.settingContainer, 3);
        sViewsWithIds.put(R.id.voiceContainer, 4);
        sViewsWithIds.put(R.id.iconContainer, 5);
        sViewsWithIds.put(R.id.removeContainer, 6);
    }

    @NonNull
    public final TextView statusText;

    @NonNull
    public final FrameLayout backContainer;

    @NonNull
    public final FrameLayout settingContainer;

    @NonNull
    public final FrameLayout voiceContainer;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final FrameLayout removeContainer;

    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ViewKeyboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must agree with sViewsWithIds; statusText, for example, was put at 1 and is
        // read from bindings[1]. Reordering one side breaks the casts.
        this.statusText = (TextView) bindings[1];
        this.backContainer = (FrameLayout) bindings[2];
        this.settingContainer = (FrameLayout) bindings[3];
        this.voiceContainer = (FrameLayout) bindings[4];
        this.iconContainer = (FrameLayout) bindings[5];
        this.removeContainer = (FrameLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // After the layout tag is cleared, this attaches the binding to the root, so
        // DataBindingUtil.bind on that view returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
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
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_keyboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the XML are not applied and
        // the view stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.view_keyboard, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewKeyboardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
