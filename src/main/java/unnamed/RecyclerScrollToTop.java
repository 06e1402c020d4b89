package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the home list (CaseRunnable): scrolls the target row to the top of the list,
 * not just into view.
 */
public final class RecyclerScrollToTop extends LinearSmoothScroller {

    public RecyclerScrollToTop(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
