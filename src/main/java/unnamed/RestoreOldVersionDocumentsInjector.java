package unnamed;

import ir.solveno.asrclient.view.ui.home.dialog.RestoreOldVersionDocumentsDialogFragment;

/**
 * Injector of RestoreOldVersionDocumentsDialogFragment; the fragment component implements it.
 */
public interface RestoreOldVersionDocumentsInjector {
    void inject(RestoreOldVersionDocumentsDialogFragment restoreOldVersionDocumentsDialogFragment);
}
