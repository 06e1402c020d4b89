package unnamed;

import android.view.View;

import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;

/**
 * Long press on the record button of the free editor (push-to-talk): starts a recording when none
 * runs; the release ends it (see RecordTouchListener).
 */
public final class RecordLongClickListener implements View.OnLongClickListener {
    public final FreeEditorFragment fragment;

    public RecordLongClickListener(FreeEditorFragment fragment) {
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
