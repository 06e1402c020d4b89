package unnamed;

import ir.solveno.asrclient.view.ui.home.HomeContentFragment;

/**
 * Injector of HomeContentFragment; the fragment component implements it.
 */
public interface HomeContentFragmentInjector {
    void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}
