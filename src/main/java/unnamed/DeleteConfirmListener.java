package unnamed;

import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerFragment;

/**
 * Buttons of the "reset writing marks" dialog: dismiss closes it; reset removes all the user's own
 * marks (the result closes the dialog).
 */
public final class DeleteConfirmListener implements TagListener {
    public final WritingMarksRecyclerFragment fragment;

    public DeleteConfirmListener(WritingMarksRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(String tag) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }

    @Override
    public void onCommit(String tag) {
        fragment.getViewModel().deleteMultiWritingMarks(new DeletePunctuationMarksRequestDto(null, true));
    }
}
