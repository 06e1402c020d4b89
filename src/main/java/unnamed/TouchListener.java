/*
 * Accepts a motion widget but keeps nothing from it, and returns false, so this listener never
 * consumes a touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {

    public TouchListener(androidx.constraintlayout.motion.widget.b widget) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
