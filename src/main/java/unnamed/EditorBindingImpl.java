/*
 * Data-binding class for an editor layout with no bound variables: it collects nine views, passes
 * them to EditorBinding, and keeps only a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports whether the flag is set, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.sentry.android.core.R;

import ir.solveno.asrclient.view.custom.SolveNoEditText;

public class EditorBindingImpl extends EditorBinding {

  /**
   * Maps view ids to slots 1 to 8 of the bindings array; slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131362218, 2);
    sViewsWithIds.put(2131361908, 3);
    sViewsWithIds.put(2131361975, 4);
    sViewsWithIds.put(2131361976, 5);
    sViewsWithIds.put(2131362027, 6);
    sViewsWithIds.put(2131362398, 7);
    sViewsWithIds.put(2131362380, 8);
  }

  /**
   * Starts at -1 so that a freshly made binding counts as pending; invalidateAll then sets it to
   * 1.
   */
  public long mDirtyFlags = -1L;

  public EditorBindingImpl(BindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private EditorBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
    // The slot order here, not ascending order, decides which view fills each superclass
    // parameter.
    super(bindingComponent, view, 0, (SolveNoEditText) bindings[3], (FrameLayout) bindings[4],
        (TextView) bindings[5], (FrameLayout) bindings[6], (SolveNoEditText) bindings[2],
        (ProgressBar) bindings[8], (FrameLayout) bindings[7], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view as a tag under DataBindingIds.dataBinding.
    view.setTag(DataBindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, clearing the flags is the whole of the work.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
