/*
 * Runs Hilt field injection for SplashActivity on the first context callback. Setting injected
 * before calling the injector makes any later callback skip injection. The cast assumes the
 * generated component implements SplashActivity_GeneratedInjector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.solveno.asrclient.view.ui.activity.SplashActivity;
import ir.solveno.asrclient.view.ui.activity.Hilt_SplashActivity;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class SplashContextListener implements OnContextAvailableListener {
    public final Hilt_SplashActivity activity;

    public SplashContextListener(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SplashActivity_GeneratedInjector) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
        }
    }
}
