package unnamed;

import ir.solveno.asrclient.view.ui.login.signin.ForgetPasswordContentFragment;

/**
 * Injector of ForgetPasswordContentFragment; the fragment component implements it.
 */
public interface ForgetPasswordContentFragmentInjector {
    void injectForgetPasswordContentFragment(ForgetPasswordContentFragment forgetPasswordContentFragment);
}
