package unnamed;

import ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaRecyclerFragment;

/**
 * Injector of UploadMediaRecyclerFragment; the fragment component implements it.
 */
public interface UploadMediaRecyclerInjector {
    void inject(UploadMediaRecyclerFragment uploadMediaRecyclerFragment);
}
