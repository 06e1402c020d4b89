package unnamed;

import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;

/**
 * Injector of HomeRecyclerFragment; the fragment component implements it.
 */
public interface HomeRecyclerFragmentInjector {
    void injectHomeRecyclerFragment(HomeRecyclerFragment homeRecyclerFragment);
}
