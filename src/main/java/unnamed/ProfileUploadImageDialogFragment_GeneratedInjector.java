package unnamed;

import ir.solveno.asrclient.view.ui.profile.dialog.ProfileUploadImageDialogFragment;

/**
 * Injector of ProfileUploadImageDialogFragment; the fragment component implements it.
 */
public interface ProfileUploadImageDialogFragment_GeneratedInjector {
    void onProfileUploadImageDialogReady(ProfileUploadImageDialogFragment profileUploadImageDialogFragment);
}
