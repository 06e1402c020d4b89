/*
 * Base service that gives OnScreenVoiceRecorderService its Hilt dependencies: generatedComponent
 * lazily builds one ServiceComponentManager and returns its component, and onCreate uses that
 * component to inject the subclass once before the platform onCreate runs.
 */
package ir.solveno.asrclient.service;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OnScreenVoiceRecorderService_GeneratedInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_OnScreenVoiceRecorderService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked under componentManagerLock on a volatile field, so concurrent callers
        // share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate never injects twice; the
            // cast requires this to be an OnScreenVoiceRecorderService.
            this.injected = true;
            ((OnScreenVoiceRecorderService_GeneratedInjector) generatedComponent()).inject((OnScreenVoiceRecorderService) this);
        }
        super.onCreate();
    }
}
