package unnamed;

import ir.solveno.asrclient.view.ui.writing_marks.dialog.CreateWritingMarkDialogFragment;

/**
 * Hilt entry point of CreateWritingMarkDialogFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface CreateWritingMarkDialogFragment_GeneratedInjector {
    void injectCreateWritingMarkDialogFragment(CreateWritingMarkDialogFragment fragment);
}
