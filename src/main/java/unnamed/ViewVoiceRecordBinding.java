/*
 * Binds layout view_voice_record, which has no variables, to ten typed view fields. The public
 * constructor has mapBindings walk the inflated tree once into an 11-slot array: slot 0 is the
 * root LinearLayout and slots 1 to 10 are the views whose ids sViewsWithIds maps. The private
 * constructor then casts each slot into its final field. invalidateAll sets a single dirty bit and
 * schedules a pass. executeBindings only clears that bit, so hasPendingBindings turns false after
 * the first pass. The static inflate and bind methods go through DataBindingUtil with the default
 * component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;
import ir.solveno.asrclient.view.custom.VoiceView;

/**
 * Generated-style binding of layout view_voice_record (root tag "layout/view_voice_record_0").
 */
public class ViewVoiceRecordBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Each index must match the cast in the
     * private constructor and stay below the array size 11, so adding a view needs a new index
     * here, a larger count in mapBindings and a new field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timer_text, 1);
        sViewsWithIds.put(R.id.record_progress, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.play_button, 5);
        sViewsWithIds.put(R.id.voice_view, 6);
        sViewsWithIds.put(R.id.record_button, 7);
        sViewsWithIds.put(R.id.record_icon, 8);
        sViewsWithIds.put(R.id.progress_view, 9);
        sViewsWithIds.put(R.id.stop_button, 10);
    }

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ProgressBar recordProgress;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final VoiceView voiceView;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final ImageView stopButton;

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public ViewVoiceRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten mapped ids. null means the layout has no
        // included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewVoiceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        this.timerText = (TextView) bindings[1];
        this.recordProgress = (ProgressBar) bindings[2];
        this.loadingIndicator = (ProgressBar) bindings[3];
        this.cancelButton = (ImageView) bindings[4];
        this.playButton = (ImageView) bindings[5];
        this.voiceView = (VoiceView) bindings[6];
        this.recordButton = (ImageView) bindings[7];
        this.recordIcon = (ImageView) bindings[8];
        this.progressView = (ProgressBar) bindings[9];
        this.stopButton = (ImageView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a later DataBindingUtil.bind on the same root
        // returns it instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as invalidateAll and executeBindings, so a read never sees a
        // half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variable that could accept
        // the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to write into views, so clearing the mask is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_voice_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until a caller adds the
        // root to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_voice_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewVoiceRecordBinding bind(@NonNull View view) {
        // The view must already have been inflated from view_voice_record, since the result is
        // cast to this class.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
