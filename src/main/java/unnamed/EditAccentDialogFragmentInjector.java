package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment;

/**
 * Injector of EditAccentDialogFragment; the fragment component implements it.
 */
public interface EditAccentDialogFragmentInjector {
    void injectEditAccentDialogFragment(EditAccentDialogFragment editAccentDialogFragment);
}
