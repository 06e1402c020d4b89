package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;

/**
 * Touch on the record button of the primary editor: releasing a long press (push-to-talk) stops the
 * recording. A short tap is left to the click listener; the event is never consumed.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    public final PrimaryEditorFragment fragment;

    public ButtonTouchListener(PrimaryEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && fragment.isRecording()
                && event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
            fragment.getBinding().voiceView.performClick();
        }
        return false;
    }
}
