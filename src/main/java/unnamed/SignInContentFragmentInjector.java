package unnamed;

import ir.solveno.asrclient.view.ui.login.signin.SignInContentFragment;

/**
 * Injector of SignInContentFragment; the fragment component implements it.
 */
public interface SignInContentFragmentInjector {
    void injectSignInContentFragment(SignInContentFragment signInContentFragment);
}
