/*
 * Listens on a Hilt_LoginActivity and passes that same activity to the
 * LoginActivity_GeneratedInjector that its generated component is cast to.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.activity.Hilt_LoginActivity;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class LoginContextListener implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public LoginContextListener(Hilt_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's own injected flag is set before the injection call, so later context
        // callbacks on this activity skip it.
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivity_GeneratedInjector) activity.generatedComponent()).injectLoginActivity((LoginActivity) activity);
        }
    }
}
