package unnamed;

import ir.solveno.asrclient.view.ui.archive.ArchiveContentFragment;

/**
 * Hilt entry point of ArchiveContentFragment: the fragment component implements it and sets the members the screen
 * declares when the fragment is first attached.
 */
public interface ArchiveContentFragmentInjector {
    void injectArchiveContentFragment(ArchiveContentFragment fragment);
}
