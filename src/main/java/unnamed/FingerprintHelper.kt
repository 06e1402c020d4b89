/*
 * Shows a biometric prompt limited to weak-class biometrics and passes its outcome to whatever
 * FingerprintCallback is set on listener. The caller sets listener first, then calls
 * showFingerPrintPrompt with an activity and the prompt texts. Success goes to onSuccess; terminal
 * errors go to onError with the message and code.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Result of a fingerprint prompt. */
interface FingerprintCallback {
    /**
     * Runs on the activity's main executor once a biometric is accepted.
     */
    fun onSuccess()
    fun onError(errorMessage: String, errorCode: Int)
}

/**
 * Shows the weak-biometric prompt of the sign-in screen and reports to listener.
 */
class FingerprintHelper(context: Context) {
    val biometricManager: BiometricManager? = BiometricManager.from(context)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Read when each callback fires, not when the prompt is built, so changing it later redirects
     * delivery; while null, results are dropped.
     */
    var listener: FingerprintCallback? = null

    /** Texts of the prompt: title, subtitle, the negative button (empty: the platform's cancel) and description. */
    class Strings(val title: String, val subtitle: String, val negativeButton: String, val description: String)

    fun showFingerPrintPrompt(activity: FragmentActivity, strings: Strings) {
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                listener?.onSuccess()
            }

            // Failed single matches are not overridden, so only terminal errors reach the
            // listener, including a tap on the negative button.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                listener?.onError(errString.toString(), errorCode)
            }
        })
        /**
         * The builder needs non-empty negative text when device credentials are not allowed, so an
         * empty value falls back to the platform cancel label.
         */
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(strings.title)
            .setSubtitle(strings.subtitle)
            .setDescription(strings.description)
            .setNegativeButtonText(strings.negativeButton.ifEmpty { activity.getString(android.R.string.cancel) })
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        prompt.authenticate(info)
    }
}
