/*
 * Data binding for an editor layout. A static table maps view ids to slots in a bindings array.
 * The constructor passes the root, the count 18 and that table to ViewDataBinding.o, then casts
 * the returned entries to typed views for EditorBinding. A long dirty flag, guarded by this
 * object's lock, is set by l, cleared by g and tested by j.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.sentry.android.core.R;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public class LayoutBindingImpl extends EditorBinding {
    /**
     * Maps view resource ids to indexes 1 through 17 of the bindings array; index 0 holds the root
     * ConstraintLayout, which is handled separately in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: -1 just before l runs in the constructor, 1 after l, and
     * 0 after g.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361999, 1);
        sparseIntArray.put(R.id.time, 2);
        sparseIntArray.put(R.id.icon, 3);
        sparseIntArray.put(2131362000, 4);
        sparseIntArray.put(2131362162, 5);
        sparseIntArray.put(2131362168, 6);
        sparseIntArray.put(2131362710, 7);
        sparseIntArray.put(2131362396, 8);
        sparseIntArray.put(R.id.title, 9);
        sparseIntArray.put(2131362742, 10);
        sparseIntArray.put(2131362741, 11);
        sparseIntArray.put(2131362318, 12);
        sparseIntArray.put(2131362050, 13);
        sparseIntArray.put(2131362095, 14);
        sparseIntArray.put(2131362126, 15);
        sparseIntArray.put(2131362732, 16);
        sparseIntArray.put(2131362731, 17);
    }

    public LayoutBindingImpl(BindingComponent component, View root) {
        // The count 18 covers index 0 plus the 17 indexes listed in sViewsWithIds.
        this(component, root, ViewDataBinding.o(component, root, 18, null, sViewsWithIds));
    }

    private LayoutBindingImpl(BindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view type registered at that index, so moving or retyping a
        // view means changing the table and these casts together.
        super(component, root, 0, (TextView) bindings[1], (AppCompatImageView) bindings[4], (AztecText) bindings[13], (FloatingActionButton) bindings[14], (AztecToolbar) bindings[15], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (NestedScrollView) bindings[12], (AppCompatImageView) bindings[8], (TextView) bindings[2], (EditText) bindings[9], (AppCompatImageView) bindings[7], (FrameLayout) bindings[17], (ConstraintLayout) bindings[16], (TextView) bindings[11], (CardView) bindings[10]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding as the root view's tag under BindingTags.dataBinding.
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override
    public boolean j() {
        // Every access to the flag takes the same lock as l and g, so a 64-bit write on another
        // thread is never seen half done.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // r runs after the lock is released, once the flag already reads 1.
        r();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
