package unnamed;

import ir.solveno.asrclient.view.ui.login.signup.SignUpContentFragment;

/**
 * Injector of SignUpContentFragment; the fragment component implements it.
 */
public interface SignUpContentFragmentInjector {
    void injectSignUpContentFragment(SignUpContentFragment signUpContentFragment);
}
