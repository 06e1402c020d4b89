/*
 * Binds layout view_voice_stream, which has no variables, to six typed view fields. mapBindings
 * fills a 7-slot array in one walk of the tree: slot 0 is the root LinearLayout and slots 1 to 6
 * are the ids listed in sViewsWithIds. The private constructor casts each slot into its field. The
 * dirty mask starts fully set, is reset to one bit by invalidateAll and is cleared by the only
 * work executeBindings does. Callers obtain an instance through the static inflate or bind
 * methods.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.VoiceView;

/**
 * Generated-style binding of layout view_voice_stream (root tag "layout/view_voice_stream_0").
 */
public class ViewVoiceStreamBinding extends ViewDataBinding {
    /**
     * Maps each view id to its array slot. Slots run from 1 to 6 because slot 0 is the root, and
     * every index must be below the 7 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_text, 1);
        sViewsWithIds.put(R.id.result_view, 2);
        sViewsWithIds.put(R.id.partial_view, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.voice_view, 5);
        sViewsWithIds.put(R.id.record_button, 6);
    }

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final TextView partialView;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final VoiceView voiceView;

    @NonNull
    public final ImageView recordButton;

    /**
     * -1 sets every bit, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1;

    public ViewVoiceStreamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus six mapped views. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewVoiceStreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, so onFieldChange below has no field to
        // handle.
        super(bindingComponent, root, 0);
        this.statusText = (TextView) bindings[1];
        this.resultView = (TextView) bindings[2];
        this.partialView = (TextView) bindings[3];
        this.cancelButton = (ImageView) bindings[4];
        this.voiceView = (VoiceView) bindings[5];
        this.recordButton = (ImageView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the binding to its root view, so binding that root again yields this instance.
        setRootTag(root);
        // Queues the first pass, which only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit suffices because the binding has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound to the views, marking the pass done is all that happens.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewVoiceStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.view_voice_stream, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVoiceStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_voice_stream, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVoiceStreamBinding bind(@NonNull View view) {
        // The view must come from view_voice_stream for the cast to this class to hold.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
