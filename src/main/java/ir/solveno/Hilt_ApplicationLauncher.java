/*
 * Hilt base class that lazily builds the app's dependency component and injects the application
 * before any subclass onCreate logic runs. componentManager creates the component on first request
 * through its supplier, and onCreate uses that component to fill ApplicationLauncher's fields.
 */
package ir.solveno;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.AppComponentImpl;
import unnamed.ApplicationLauncherInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class Hilt_ApplicationLauncher extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponentImpl(new ApplicationContextModule(Hilt_ApplicationLauncher.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast assumes this object is an ApplicationLauncher; any other subclass would throw
        // ClassCastException.
        ApplicationLauncher applicationLauncher = (ApplicationLauncher) this;
        ((ApplicationLauncherInjector) generatedComponent()).injectApplicationLauncher(applicationLauncher);
        // Injection comes before super.onCreate, so the subclass, which calls this method first,
        // finds its fields already set.
        super.onCreate();
    }
}
