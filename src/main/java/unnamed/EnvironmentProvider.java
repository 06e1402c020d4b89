/*
 * Extends ApiService with getters for environment and current-user UserInfo and AppConfig.
 */
package unnamed;

public interface EnvironmentProvider extends ApiService {
    UserInfo getEnvironment();

    UserInfo getCurrentUser();

    AppConfig getConfig();
}
