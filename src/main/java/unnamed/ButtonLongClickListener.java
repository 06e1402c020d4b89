package unnamed;

import android.view.View;

import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;

/**
 * Long press on the record button of the primary editor (push-to-talk): starts a recording when none
 * runs; the release ends it (see ButtonTouchListener).
 */
public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final PrimaryEditorFragment fragment;

    public ButtonLongClickListener(PrimaryEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!fragment.isRecording()) {
            fragment.getBinding().voiceView.performClick();
        }
        return true;
    }
}
