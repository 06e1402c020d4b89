package unnamed;

import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;

/**
 * Injector of PrimaryEditorFragment; the fragment component implements it.
 */
public interface PrimaryEditorFragmentInjector {
    void inject(PrimaryEditorFragment primaryEditorFragment);
}
