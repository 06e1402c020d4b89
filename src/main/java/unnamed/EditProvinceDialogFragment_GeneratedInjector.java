package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment;

/**
 * Injector of EditProvinceDialogFragment; the fragment component implements it.
 */
public interface EditProvinceDialogFragment_GeneratedInjector {
    void onProvinceEdited(EditProvinceDialogFragment editProvinceDialogFragment);
}
