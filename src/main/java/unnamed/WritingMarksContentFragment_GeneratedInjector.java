package unnamed;

import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksContentFragment;

/**
 * Hilt entry point of WritingMarksContentFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface WritingMarksContentFragment_GeneratedInjector {
    void injectWritingMarksContentFragment(WritingMarksContentFragment fragment);
}
