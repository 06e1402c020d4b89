package ir.solveno;

import android.app.Application;

import unnamed.ApplicationLauncherInjector;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.AppComponentManager;

public abstract class Hilt_ApplicationLauncher extends Application implements ComponentHolder {
    public final AppComponentManager componentManager = new AppComponentManager(new ComponentProvider() {
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Assumes ApplicationLauncher is the only subclass. Injection precedes super.onCreate(),
        // so fields are set before the subclass continues past its super call.
        ApplicationLauncher applicationLauncher = (ApplicationLauncher) this;
        ((ApplicationLauncherInjector) generatedComponent()).injectApplicationLauncher(applicationLauncher);
        super.onCreate();
    }
}
