package unnamed;

import ir.solveno.asrclient.view.ui.home.dialog.media.HomeUploadMediaDialogFragment;

/**
 * Injector of HomeUploadMediaDialogFragment; the fragment component implements it.
 */
public interface HomeUploadMediaInjector {
    void inject(HomeUploadMediaDialogFragment homeUploadMediaDialogFragment);
}
