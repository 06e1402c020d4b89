package unnamed;

import ir.solveno.asrclient.view.ui.profile.ChangeUsernameContentFragment;

/**
 * Injector of ChangeUsernameContentFragment; the fragment component implements it.
 */
public interface ChangeUsernameContentFragment_GeneratedInjector {
    void injectChangeUsernameContentFragment(ChangeUsernameContentFragment changeUsernameContentFragment);
}
