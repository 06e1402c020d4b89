/*
 * Binds the audio-upload progress dialog. mapBindings walks the inflated tree once and fills a
 * nine-slot array. Slot 0 is the root; slots 1 to 8 are the file name, status, percent, speed and
 * size texts, the progress bar, the pause button and the close image, each cast into a public
 * final field. Nothing is bound from data in XML, so callers update these views directly, and
 * executeBindings only clears the dirty flag that invalidateAll sets. The static inflate and bind
 * helpers resolve this class through DataBindingUtil from the layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout dialog_upload_audio (root tag "layout/dialog_upload_audio_0").
 */
public class DialogUploadAudioBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 8 in this order, and the constructor reads bindings[1] through
     * bindings[8] with matching casts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fileNameText, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.percentText, 3);
        sViewsWithIds.put(R.id.speedText, 4);
        sViewsWithIds.put(R.id.sizeText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.pauseDownload, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
    }

    @NonNull
    public final TextView fileNameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button pauseDownload;

    @NonNull
    public final ImageView closeButton;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogUploadAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogUploadAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fileNameText = (TextView) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.percentText = (TextView) bindings[3];
        this.speedText = (TextView) bindings[4];
        this.sizeText = (TextView) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        this.pauseDownload = (Button) bindings[7];
        // closeButton is cast to ImageView, not Button; the cast throws if the layout's view at
        // that id is not an ImageView.
        this.closeButton = (ImageView) bindings[8];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which has nothing to set; until it runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogUploadAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upload_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUploadAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_upload_audio, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUploadAudioBinding bind(@NonNull View view) {
        // Works only on a view inflated from dialog_upload_audio.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
