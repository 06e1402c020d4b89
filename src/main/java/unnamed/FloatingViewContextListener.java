/*
 * Injects a FloatingViewActivity from its generated component once, when the activity's context
 * first becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;
import ir.solveno.asrclient.view.ui.activity.Hilt_FloatingViewActivity;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class FloatingViewContextListener implements OnContextAvailableListener {
    public final Hilt_FloatingViewActivity activity;

    public FloatingViewContextListener(Hilt_FloatingViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's injected flag stops a second injection if this listener is invoked again.
        if (!activity.injected) {
            activity.injected = true;
            ((FloatingViewActivity_GeneratedInjector) activity.generatedComponent()).injectFloatingViewActivity((FloatingViewActivity) activity);
        }
    }
}
