package unnamed;

import ir.solveno.asrclient.view.ui.editor.dialog.EditorSettingBottomDialogFragment;

/**
 * Injector of EditorSettingBottomDialogFragment; the fragment component implements it.
 */
public interface EditorSettingBottomDialogFragmentInjector {
    void inject(EditorSettingBottomDialogFragment editorSettingBottomDialogFragment);
}
