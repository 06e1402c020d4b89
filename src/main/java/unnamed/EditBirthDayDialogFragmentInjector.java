package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditBirthDayDialogFragment;

/**
 * Injector of EditBirthDayDialogFragment; the fragment component implements it.
 */
public interface EditBirthDayDialogFragmentInjector {
    void injectEditBirthDayDialogFragment(EditBirthDayDialogFragment editBirthDayDialogFragment);
}
