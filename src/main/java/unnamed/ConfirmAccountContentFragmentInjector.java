package unnamed;

import ir.solveno.asrclient.view.ui.login.signin.ConfirmAccountContentFragment;

/**
 * Injector of ConfirmAccountContentFragment; the fragment component implements it.
 */
public interface ConfirmAccountContentFragmentInjector {
    void injectConfirmAccountContentFragment(ConfirmAccountContentFragment confirmAccountContentFragment);
}
