package unnamed;

import ir.solveno.asrclient.view.ui.login.signup.PersonalDataContentFragment;

/**
 * Injector of PersonalDataContentFragment; the fragment component implements it.
 */
public interface PersonalDataContentFragmentInjector {
    void injectPersonalDataContentFragment(PersonalDataContentFragment personalDataContentFragment);
}
