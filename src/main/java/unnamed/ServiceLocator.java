/*
 * Router that also exposes a navigator and a session repository; the Companion singleton holds a
 * default ServiceImpl built from the default repository and config.
 */
package unnamed;

public interface ServiceLocator extends Router {
    public static final Companion Companion = ServiceLocator.Companion.$$INSTANCE;

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final ServiceImpl DEFAULT_SERVICE = new ServiceImpl(SessionRepository.Default.INSTANCE, ServiceConfig.Default.INSTANCE);
    }

    NavigatorHandle getNavigator();

    SessionRepository getRepository();
}
