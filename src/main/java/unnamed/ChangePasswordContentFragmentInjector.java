package unnamed;

import ir.solveno.asrclient.view.ui.login.signin.ChangePasswordContentFragment;

/**
 * Injector of ChangePasswordContentFragment; the fragment component implements it.
 */
public interface ChangePasswordContentFragmentInjector {
    void injectChangePasswordContentFragment(ChangePasswordContentFragment changePasswordContentFragment);
}
