/*
 * Hilt base class for the floating activity. The constructor registers a listener that runs when
 * the activity's context becomes available during onCreate. generatedComponent builds the activity
 * component manager on first use and then reuses it. The default view-model factory is wrapped by
 * Hilt's activity factory so injected view models can be created.
 */
package ir.solveno.asrclient.view.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.FloatingViewContextListener;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FloatingViewActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_FloatingViewActivity() {
    addOnContextAvailableListener(new FloatingViewContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the second null check under componentLock
    // mean only one manager is built even when two threads race here.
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
