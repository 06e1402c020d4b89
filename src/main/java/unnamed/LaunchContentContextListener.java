/*
 * Registered as a context-available listener on a Hilt_LaunchContentActivity, it casts that
 * activity's generated component to LaunchContentActivity_GeneratedInjector and passes the same
 * activity, cast to LaunchContentActivity, as the target.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.Hilt_LaunchContentActivity;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class LaunchContentContextListener implements OnContextAvailableListener {
    public final Hilt_LaunchContentActivity activity;

    public LaunchContentContextListener(Hilt_LaunchContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is read and set on the activity itself, and set before injecting, so a repeated
        // context callback skips the injector.
        if (!activity.injected) {
            activity.injected = true;
            ((LaunchContentActivity_GeneratedInjector) activity.generatedComponent()).injectLaunchContentActivity((LaunchContentActivity) activity);
        }
    }
}
