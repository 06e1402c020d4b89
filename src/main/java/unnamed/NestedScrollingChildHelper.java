package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

/**
 * Helper class for implementing nested scrolling interactions for a child View.
 *
 * <p>A scroll type of 0 uses the touch parent, a scroll type of 1 the non-touch parent.
 */
public class NestedScrollingChildHelper {

  public final View view;
  /**
   * Set by startNestedScroll when an ancestor accepts, and cleared by stopNestedScroll for the
   * same type.
   */
  public ViewParent touchNestedScrollParent;
  public ViewParent nonTouchNestedScrollParent;
  public boolean nestedScrollingEnabled;
  /**
   * Scratch array used when a caller passes no consumed array. It is reused across calls and
   * overwritten each time.
   */
  public int[] nestedScrollOffset;

  /** Construct a new helper for a given View. */
  public NestedScrollingChildHelper(View view) {
    this.view = view;
  }

  /** Returns true if the view has a nested scrolling parent for the given type. */
  public boolean hasNestedScrollingParent(int type) {
    return getNestedScrollParent(type) != null;
  }

  /** Starts a nested scroll interaction with the first compatible ancestor of the view. */
  public boolean startNestedScroll(int axes, int type) {
    // A second start for a type already in progress returns true without asking any ancestor
    // again.
    if (hasNestedScrollingParent(type)) {
      // Already in progress.
      return true;
    }
    if (nestedScrollingEnabled) {
      ViewParent p = view.getParent();
      // child is always the direct child of p on the path up from view. Parents get it as the
      // first argument and view as the target.
      View child = view;
      while (p != null) {
        boolean isScrollParent = p instanceof NestedScrollParent;
        boolean accepted;
        if (isScrollParent) {
          accepted = ((NestedScrollParent) p).onStartNestedScroll(child, view, axes, type);
        } else if (type == 0) {
          try {
            // A ViewParent that lacks the method throws AbstractMethodError, and this counts as
            // declining.
            accepted = p.onStartNestedScroll(child, view, axes);
          } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat",
                "ViewParent " + p + " does not implement interface method onStartNestedScroll", e);
            accepted = false;
          }
        } else {
          accepted = false;
        }
        if (accepted) {
          // For a type other than 0 or 1, the parent is still told it was accepted, but nothing is
          // recorded, so later dispatches find no parent.
          if (type == 0) {
            touchNestedScrollParent = p;
          } else if (type == 1) {
            nonTouchNestedScrollParent = p;
          }
          if (isScrollParent) {
            ((NestedScrollParent) p).onNestedScrollAccepted(child, view, axes, type);
          } else if (type == 0) {
            try {
              p.onNestedScrollAccepted(child, view, axes);
            } catch (AbstractMethodError e) {
              Log.e("ViewParentCompat",
                  "ViewParent " + p
                  + " does not implement interface method onNestedScrollAccepted", e);
            }
          }
          return true;
        }
        // When p is not a View, child stays the last View seen.
        if (p instanceof View) {
          child = (View) p;
        }
        p = p.getParent();
      }
    }
    return false;
  }

  /** End the current nested scrolling sequence with the parent, if in progress. */
  public void stopNestedScroll(int type) {
    // Does nothing when no parent is recorded for this type.
    ViewParent parent = getNestedScrollParent(type);
    if (parent != null) {
      if (parent instanceof NestedScrollParent) {
        ((NestedScrollParent) parent).onStopNestedScroll(view, type);
      } else if (type == 0) {
        try {
          parent.onStopNestedScroll(view);
        } catch (AbstractMethodError e) {
          Log.e("ViewParentCompat",
              "ViewParent " + parent + " does not implement interface method onStopNestedScroll", e);
        }
      }
      // The record is cleared only after the parent has been told, and only for types 0 and 1.
      if (type == 0) {
        touchNestedScrollParent = null;
      } else if (type == 1) {
        nonTouchNestedScrollParent = null;
      }
    }
  }

  /**
   * Dispatch one step of a nested scroll to the parent of the given type, collecting the consumed
   * pixels in {@code consumed}.
   */
  public void dispatchNestedScrollWithOffset(
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int[] offsetInWindow,
      int type,
      int[] consumed) {
    // The boolean result is dropped. Consumption is reported only through consumed.
    dispatchNestedScrollInternal(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
  }

  /**
   * Dispatch one step of a nested scroll to the touch parent.
   *
   * @return {@code true} if the scroll was dispatched to a parent.
   */
  public boolean dispatchNestedScroll(
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
    // Uses type 0 and a null consumed array, so consumption lands in the scratch array and is
    // discarded.
    return dispatchNestedScrollInternal(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow,
        0,
        null);
  }

  /**
   * Dispatch one step of a nested scrolling operation to the parent.
   *
   * <p>Records the view's window position, forwards the scroll to the parent and stores the
   * change in window position in {@code offsetInWindow}.
   */
  public final boolean dispatchNestedScrollInternal(
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int[] offsetInWindow,
      int type,
      int[] consumed) {
    if (nestedScrollingEnabled) {
      final ViewParent parent = getNestedScrollParent(type);
      if (parent == null) {
        return false;
      }
      // When all four deltas are zero, nothing is sent, offsetInWindow is zeroed and the result is
      // false.
      if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
          // The window position is taken before dispatch, so offsetInWindow ends up holding the
          // view's movement. For example, y going from 300 to 260 gives offsetInWindow[1] = -40.
          view.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        }
        // A caller's consumed array is added to, not reset. Only the scratch array is zeroed.
        if (consumed == null) {
          if (nestedScrollOffset == null) {
            nestedScrollOffset = new int[2];
          }
          consumed = nestedScrollOffset;
          consumed[0] = 0;
          consumed[1] = 0;
        }
        if (parent instanceof NestedScrollConsumingParent) {
          ((NestedScrollConsumingParent) parent).onNestedScroll(
              view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        } else {
          // Parents that cannot report consumption are assumed to consume all of it.
          consumed[0] += dxUnconsumed;
          consumed[1] += dyUnconsumed;
          if (parent instanceof NestedScrollParent) {
            ((NestedScrollParent) parent).onNestedScroll(
                view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
          } else if (type == 0) {
            try {
              parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            } catch (AbstractMethodError e) {
              Log.e("ViewParentCompat",
                  "ViewParent " + parent + " does not implement interface method onNestedScroll", e);
            }
          }
        }
        if (offsetInWindow != null) {
          view.getLocationInWindow(offsetInWindow);
          offsetInWindow[0] -= startX;
          offsetInWindow[1] -= startY;
        }
        // True whenever a parent was found and some delta was nonzero, however much the parent
        // consumed.
        return true;
      } else {
        if (offsetInWindow != null) {
          offsetInWindow[0] = 0;
          offsetInWindow[1] = 0;
        }
      }
    }
    return false;
  }

  /**
   * Dispatch one step of a nested scrolling operation to the parent before the view scrolls
   * itself.
   *
   * @return {@code true} if the parent consumed any pixels.
   */
  public boolean dispatchNestedPreScroll(
      int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
    if (nestedScrollingEnabled) {
      final ViewParent parent = getNestedScrollParent(type);
      if (parent == null) {
        return false;
      }
      if (dx != 0 || dy != 0) {
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
          view.getLocationInWindow(offsetInWindow);
          startX = offsetInWindow[0];
          startY = offsetInWindow[1];
        }
        if (consumed == null) {
          if (nestedScrollOffset == null) {
            nestedScrollOffset = new int[2];
          }
          consumed = nestedScrollOffset;
        }
        // Unlike dispatchNestedScroll, consumed is always reset here, even when the caller
        // supplies it.
        consumed[0] = 0;
        consumed[1] = 0;
        if (parent instanceof NestedScrollParent) {
          ((NestedScrollParent) parent).onNestedPreScroll(view, dx, dy, consumed, type);
        } else if (type == 0) {
          try {
            parent.onNestedPreScroll(view, dx, dy, consumed);
          } catch (AbstractMethodError e) {
            Log.e("ViewParentCompat",
                "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
          }
        }
        if (offsetInWindow != null) {
          view.getLocationInWindow(offsetInWindow);
          offsetInWindow[0] -= startX;
          offsetInWindow[1] -= startY;
        }
        // True only if the parent consumed pixels on either axis. Without a parent, or with dx and
        // dy both zero, it is false.
        return consumed[0] != 0 || consumed[1] != 0;
      } else {
        if (offsetInWindow != null) {
          offsetInWindow[0] = 0;
          offsetInWindow[1] = 0;
        }
      }
    }
    return false;
  }

  /** Dispatch a fling to the touch parent. */
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    if (nestedScrollingEnabled) {
      // Flings always go to the touch parent through the plain ViewParent method, even if that
      // parent is a NestedScrollParent. AbstractMethodError gives false.
      final ViewParent parent = getNestedScrollParent(0);
      if (parent != null) {
        try {
          return parent.onNestedFling(view, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
          Log.e("ViewParentCompat",
              "ViewParent " + parent + " does not implement interface method onNestedFling", e);
        }
      }
    }
    return false;
  }

  /** Dispatch a fling to the touch parent before the view handles it. */
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    if (nestedScrollingEnabled) {
      final ViewParent parent = getNestedScrollParent(0);
      if (parent != null) {
        try {
          return parent.onNestedPreFling(view, velocityX, velocityY);
        } catch (AbstractMethodError e) {
          Log.e("ViewParentCompat",
              "ViewParent " + parent + " does not implement interface method onNestedPreFling", e);
        }
      }
    }
    return false;
  }

  public final ViewParent getNestedScrollParent(int type) {
    if (type == 0) {
      return touchNestedScrollParent;
    } else if (type == 1) {
      return nonTouchNestedScrollParent;
    }
    // Any other type has no parent, so every dispatch with it returns false.
    return null;
  }
}
