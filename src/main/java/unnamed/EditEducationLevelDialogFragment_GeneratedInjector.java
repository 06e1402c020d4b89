package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment;

/**
 * Injector of EditEducationLevelDialogFragment; the fragment component implements it.
 */
public interface EditEducationLevelDialogFragment_GeneratedInjector {
    void onEducationLevelSelected(EditEducationLevelDialogFragment editEducationLevelDialogFragment);
}
