package unnamed;

import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;

/**
 * Injector of LaunchContentActivity; the activity component implements it.
 */
public interface LaunchContentActivity_GeneratedInjector {
    void injectLaunchContentActivity(LaunchContentActivity launchContentActivity);
}
