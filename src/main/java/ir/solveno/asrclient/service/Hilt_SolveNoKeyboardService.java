/*
 * Input method service base for SolveNoKeyboardService that supplies Hilt injection:
 * generatedComponent lazily creates one ServiceComponentManager tied to this service and returns
 * its component, which onCreate casts to the generated injector to fill the subclass's fields.
 */
package ir.solveno.asrclient.service;

import android.inputmethodservice.InputMethodService;

import unnamed.SolveNoKeyboardService_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_SolveNoKeyboardService extends InputMethodService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection runs once and before super.onCreate(), so fields are ready when the subclass
        // continues. The cast requires that this is a SolveNoKeyboardService.
        if (!injected) {
            injected = true;
            ((SolveNoKeyboardService_GeneratedInjector) generatedComponent()).inject((SolveNoKeyboardService) this);
        }
        super.onCreate();
    }
}
