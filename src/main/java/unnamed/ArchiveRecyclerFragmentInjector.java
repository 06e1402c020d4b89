package unnamed;

import ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerFragment;

/**
 * Hilt entry point of ArchiveRecyclerFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface ArchiveRecyclerFragmentInjector {
    void injectArchiveRecyclerFragment(ArchiveRecyclerFragment fragment);
}
