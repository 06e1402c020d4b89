package unnamed;

import ir.solveno.ApplicationLauncher;

/**
 * Injector of ApplicationLauncher; the application component implements it.
 */
public interface ApplicationLauncherInjector {
    void injectApplicationLauncher(ApplicationLauncher applicationLauncher);
}
