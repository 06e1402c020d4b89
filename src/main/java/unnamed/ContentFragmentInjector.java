package unnamed;

import ir.solveno.asrclient.view.ui.trashbin.TrashBinContentFragment;

/**
 * Hilt entry point of TrashBinContentFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface ContentFragmentInjector {
    void injectFragment(TrashBinContentFragment fragment);
}
