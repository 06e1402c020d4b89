/*
 * SwipeRefreshLayout whose touch handling survives an IllegalArgumentException from the parent
 * class; the event is then reported as not handled instead of crashing the app.
 */
package ir.solveno.asrclient.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ExtendedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ExtendedSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public ExtendedSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false tells the dispatcher this view did not consume the event, so it goes
            // back up to the parent's handling.
            return false;
        }
    }
}
