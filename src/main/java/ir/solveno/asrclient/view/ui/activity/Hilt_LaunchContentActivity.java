/*
 * Hilt base class for the launch content activity. Its constructor adds a context-available
 * listener, which runs during onCreate. The activity component manager is created lazily on the
 * first generatedComponent call and kept for later calls. View-model creation goes through Hilt's
 * activity factory, which wraps the default one.
 */
package ir.solveno.asrclient.view.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LaunchContentContextListener;

public abstract class Hilt_LaunchContentActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LaunchContentActivity() {
    addOnContextAvailableListener(new LaunchContentContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists. The inner check under the lock stops
    // two racing threads from each building a manager. volatile makes the finished manager visible
    // to all threads.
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
