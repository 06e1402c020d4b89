package unnamed;

import ir.solveno.asrclient.view.ui.activity.LoginActivity;

/**
 * Injector of LoginActivity; the activity component implements it.
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
