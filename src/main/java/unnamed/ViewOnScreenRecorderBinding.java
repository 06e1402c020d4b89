/*
 * Binds view_on_screen_recorder, a LinearLayout holding a drag area, a settings icon, the voice
 * container, a timer text and a close icon. Construction maps the root and these five views into a
 * six-slot array, assigns the fields, tags the root with the binding and requests one rebind. With
 * no variables, that rebind only resets the dirty flag. Instances come from inflate or bind
 * through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout view_on_screen_recorder (root tag "layout/view_on_screen_recorder_0").
 */
public class ViewOnScreenRecorderBinding extends ViewDataBinding {
    /**
     * These ids take slots 1 to 5 of the mapped array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragArea, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.voiceContainer, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.close, 5);
    }

    /**
     * Typed as a plain View, so any view class at R.id.dragArea passes the cast.
     */
    @NonNull
    public final View dragArea;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final FrameLayout voiceContainer;

    @NonNull
    public final TextView timer;

    @NonNull
    public final ImageView close;

    /**
     * All bits are set, meaning pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewOnScreenRecorderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids. The count must cover the highest index in
        // sViewsWithIds, or mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewOnScreenRecorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dragArea = (View) bindings[1];
        this.setting = (ImageView) bindings[2];
        this.voiceContainer = (FrameLayout) bindings[3];
        this.timer = (TextView) bindings[4];
        this.close = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once the layout tag has been cleared, so later bind
        // calls on the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough; it only says that a pass is pending.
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
        // Declines every variable, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewOnScreenRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_on_screen_recorder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOnScreenRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_on_screen_recorder, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOnScreenRecorderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
