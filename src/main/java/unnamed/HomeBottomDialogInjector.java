package unnamed;

import ir.solveno.asrclient.view.ui.home.dialog.HomeBottomDialogFragment;

/**
 * Injector of HomeBottomDialogFragment; the fragment component implements it.
 */
public interface HomeBottomDialogInjector {
    void inject(HomeBottomDialogFragment homeBottomDialogFragment);
}
