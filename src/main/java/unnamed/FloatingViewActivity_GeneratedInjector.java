package unnamed;

import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;

/**
 * Injector of FloatingViewActivity; the activity component implements it.
 */
public interface FloatingViewActivity_GeneratedInjector {
    void injectFloatingViewActivity(FloatingViewActivity floatingViewActivity);
}
