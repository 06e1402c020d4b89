package unnamed;

import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerFragment;

/**
 * Hilt entry point of WritingMarksRecyclerFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface WritingMarksRecyclerFragment_GeneratedInjector {
    void injectWritingMarksRecyclerFragment(WritingMarksRecyclerFragment fragment);
}
