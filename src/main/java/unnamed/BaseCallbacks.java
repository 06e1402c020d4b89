package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: injects the four activities and builds fragment components. It declares no members.
 */
public abstract class BaseCallbacks implements SplashActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LaunchContentActivity_GeneratedInjector, FloatingViewActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

}
