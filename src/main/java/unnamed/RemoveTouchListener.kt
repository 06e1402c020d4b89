package unnamed

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import ir.solveno.asrclient.service.SolveNoKeyboardService

/**
 * Touch on the keyboard's remove key: a key-press haptic tick when the finger goes down. The event
 * is not consumed, so the click (delete word) and long click (clear) listeners still run.
 */
class RemoveTouchListener(private val service: SolveNoKeyboardService) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
        return false
    }
}
