/*
 * Hilt base class for the splash activity. Each constructor registers a listener that runs during
 * onCreate once the context is available. generatedComponent builds the activity component manager
 * lazily and reuses it. Hilt's activity factory wraps the default view-model factory so injected
 * view models can be created.
 */
package ir.solveno.asrclient.view.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SplashContextListener;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field: only the first caller builds the manager, and
    // later callers skip the lock entirely.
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

  /**
   * Performs the same listener registration as the no-argument constructor, so the listener is
   * added whichever constructor is used. The layout id goes to AppCompatActivity, which inflates
   * it during onCreate.
   */
  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new SplashContextListener(this));
  }

}
