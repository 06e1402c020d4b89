package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditPhoneEmailDialogFragment;

/**
 * Injector of EditPhoneEmailDialogFragment; the fragment component implements it.
 */
public interface EditPhoneEmailDialogFragment_GeneratedInjector {
    void onPhoneEmailEdited(EditPhoneEmailDialogFragment editPhoneEmailDialogFragment);
}
