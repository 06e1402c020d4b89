/*
 * Hilt base class for the login activity. The listener added in the constructor fires when the
 * context becomes available during onCreate. generatedComponent creates the activity component
 * manager once, on demand, and returns its component. The default view-model factory is replaced
 * by Hilt's activity factory built on top of it, so Hilt-provided view models resolve.
 */
package ir.solveno.asrclient.view.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LoginContextListener;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivity() {
    addOnContextAvailableListener(new LoginContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazy, thread-safe creation: the field is volatile and is re-checked inside the lock, so
    // concurrent first calls still produce a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
