/*
 * Handles the broadcast that Google Play services sends once the SMS retriever has a result. On a
 * success status it starts the consent screen through the launcher given at construction, so the
 * user's choice comes back in that launcher's result callback. On a timeout status it only logs.
 * The static listener slot in the companion is not touched by this receiver.
 */
package ir.solveno.asrclient.utils.sms

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import androidx.activity.result.ActivityResultLauncher

class SmsRetrievedReceiver(private val launcher: ActivityResultLauncher<Intent>) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action is ignored, and so is a null intent, because the safe call makes the
        // comparison false.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
            val extras = intent.extras
            val status: Status =
                extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
            // A status code other than the two handled here falls through without any effect or
            // log.
            when (status.statusCode) {
                // Success
                0 -> {
                    val consentIntent: Intent? =
                        extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                    // The launch gets null options. If no activity can handle the consent intent,
                    // the failure is only logged and no retry follows.
                    try {
                        // Start activity to show consent dialog to user
                        consentIntent?.let {
                            launcher.launch(
                                it, null
                            )
                        }
                    } catch (e: ActivityNotFoundException) {
                        Log.d(
                            TAG,
                            "initSmsVerification: failed!! ActivityNotFoundException"
                        );
                    }
                }
                // Timeout
                15 -> {
                    Log.d(
                        TAG,
                        "initSmsVerification: failed!! TIMEOUT"
                    );
                }
            }
        }
    }

    /** Receives the code read from the SMS the user agreed to share. */
    interface Listener {
        fun onSuccess(code: String?)
    }

    companion object {
        private const val TAG = "SmsVerifyUtils"

        /** The one screen waiting for a code, or null. */
        @JvmStatic
        var listener: Listener? = null
    }
}
