package unnamed

import io.sentry.protocol.User

/**
 * The signed-in user as Sentry's scope shows it, read from the stored session.
 */
class SentryProxy(val userManager: UserPreferences) {

    /** Null when nobody is signed in. */
    fun getUser(): User? = if (!userManager.isLoggedIn()) null else User().apply {
        id = userManager.getUserId()
        username = userManager.getUserName()
    }
}
