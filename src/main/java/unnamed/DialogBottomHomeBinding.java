/*
 * Holds typed references to the fifteen id-bearing views of the home bottom sheet: an avatar
 * image, three text lines, and eleven TextViews whose ids end in Button. Construction maps the
 * tree into a sixteen-slot array, copies slots 1 to 15, clears the root's tag, stores the binding
 * on the root and requests a first rebind. Nothing is bound from variables, so executeBindings
 * only clears the dirty flag, and the factories create instances through DataBindingUtil.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ir.solveno.asrclient.R;

/**
 * Generated-style binding of layout dialog_bottom_home (root tag "layout/dialog_bottom_home_0").
 */
public class DialogBottomHomeBinding extends ViewDataBinding {
    /**
     * Gives each id a slot from avatar at 1 to trashButton at 15; these numbers must match the
     * indexes the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.fullNameText, 2);
        sViewsWithIds.put(R.id.userNameText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
        sViewsWithIds.put(R.id.profileButton, 5);
        sViewsWithIds.put(R.id.purchaseButton, 6);
        sViewsWithIds.put(R.id.settingsButton, 7);
        sViewsWithIds.put(R.id.inviteButton, 8);
        sViewsWithIds.put(R.id.feedbackButton, 9);
        sViewsWithIds.put(R.id.supportButton, 10);
        sViewsWithIds.put(R.id.helpButton, 11);
        sViewsWithIds.put(R.id.aboutButton, 12);
        sViewsWithIds.put(R.id.logoutButton, 13);
        sViewsWithIds.put(R.id.archiveButton, 14);
        sViewsWithIds.put(R.id.trashButton, 15);
    }

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView fullNameText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The button entries are TextViews; click listeners can still be attached because any View
     * accepts them.
     */
    @NonNull
    public final TextView profileButton;

    @NonNull
    public final TextView purchaseButton;

    @NonNull
    public final TextView settingsButton;

    @NonNull
    public final TextView inviteButton;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView supportButton;

    @NonNull
    public final TextView helpButton;

    @NonNull
    public final TextView aboutButton;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView archiveButton;

    @NonNull
    public final TextView trashButton;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogBottomHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root at index 0 and fifteen ids, so the highest index, 15, stays
        // within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogBottomHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0);
        // A layout view of another type than the declared field throws ClassCastException during
        // construction.
        this.avatar = (ImageView) bindings[1];
        this.fullNameText = (TextView) bindings[2];
        this.userNameText = (TextView) bindings[3];
        this.secondaryText = (TextView) bindings[4];
        this.profileButton = (TextView) bindings[5];
        this.purchaseButton = (TextView) bindings[6];
        this.settingsButton = (TextView) bindings[7];
        this.inviteButton = (TextView) bindings[8];
        this.feedbackButton = (TextView) bindings[9];
        this.supportButton = (TextView) bindings[10];
        this.helpButton = (TextView) bindings[11];
        this.aboutButton = (TextView) bindings[12];
        this.logoutButton = (TextView) bindings[13];
        this.archiveButton = (TextView) bindings[14];
        this.trashButton = (TextView) bindings[15];
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // After this call the binding is pending until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means invalidateAll has run since the last executeBindings.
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
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is changed, because the layout has no bound expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogBottomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The app's binding mapper must produce this class for dialog_bottom_home, or the caller's
        // cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is created without a parent, so it gets no parent layout parameters and is not
        // attached.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomHomeBinding bind(@NonNull View view) {
        // Resolves the binding through the app's mapper.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
