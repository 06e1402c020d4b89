package unnamed;

import ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerFragment;

/**
 * Hilt entry point of TrashBinRecyclerFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface RecyclerFragmentInjector {
    void injectFragment(TrashBinRecyclerFragment fragment);
}
