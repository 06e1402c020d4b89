/*
 * Clears the stored token, refresh token, names and two preference flags, then restarts the app
 * from its launch activity and exits the process.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.delay

suspend fun AuthManager.triggerRebirth() {
    // Reads the user name before it is blanked below, so the old-name preference keeps the real
    // value.
    userPreferences.setOldUserName(userPreferences.getUserName())
    userPreferences.setToken("")
    userPreferences.setRefreshToken("")
    userPreferences.setFirstName("")
    userPreferences.setLastName("")
    userPreferences.setUserName("")
    userPreferences.preferences.put("PREFERENCE_KEY_FCM_TOKEN", "")
    userPreferences.preferences.put("PREFERENCE_IS_RESTORE_DIALOG_OPENED", false)
    delay(500)

    // restart the app from its launch activity
    val intent =
        Intent.makeRestartActivityTask(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component)

    context.startActivity(intent)

    Runtime.getRuntime().exit(0)
}
