package unnamed;

import io.sentry.protocol.User;

/**
 * Gives Sentry the signed-in user, read from the stored user preferences at the time of the call.
 */
public final class SentryProxy {
    public final UserPreferences userManager;

    public SentryProxy(UserPreferences userManager) {
        this.userManager = userManager;
    }

    public User getUser() {
        User user = new User();
        user.setId(userManager.getUserId());
        user.setUsername(userManager.getUserName());
        return user;
    }
}
