/*
 * Pre-draw hook that reads the rotation from fab.w and, only when it differs from the value stored
 * in fab.p, saves the new value and calls fab.v().
 */
package unnamed;

import android.view.ViewTreeObserver;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.e fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.e fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = fab.w.getRotation();
        if (fab.p != rotation) {
            fab.p = rotation;
            fab.v();
        }

        // Returning true lets every frame draw, whether or not the rotation changed.
        return true;
    }
}
