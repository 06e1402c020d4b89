package unnamed;

import ir.solveno.asrclient.view.ui.profile.ProfileContentFragment;

/**
 * Injector of ProfileContentFragment; the fragment component implements it.
 */
public interface ProfileContentFragmentInjector {
    void injectFragment(ProfileContentFragment profileContentFragment);
}
