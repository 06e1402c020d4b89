package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: injects the keyboard and the floating recorder services.
 */
public abstract class ServiceComponentBase implements OnScreenVoiceRecorderService_GeneratedInjector,
        SolveNoKeyboardService_GeneratedInjector, ServiceComponent, GeneratedComponent {
}
