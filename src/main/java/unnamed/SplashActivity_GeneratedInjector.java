package unnamed;

import ir.solveno.asrclient.view.ui.activity.SplashActivity;

/**
 * Injector of SplashActivity; the activity component implements it.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
