/*
 * Prepares app startup by checking the server's health endpoint against the device clock, showing
 * a try-again panel for a failed check, refreshing the access token, and loading system parameters
 * and plan quotas into shared preferences. The result of checkDeviceTime feeds applyStatus, which
 * maps it to a message on the splash screen. The token calls and the parameter and quota calls
 * share two pieces of state: userManager holds the token, and sharePreferenceProxy holds the
 * stored flags, durations and quotas.
 */
package ir.solveno.asrclient.view.ui.activity.viewmodel

import android.util.Log
import android.widget.TextView
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.device.HealthCheckDto
import ir.solveno.asrclient.view.ui.activity.SplashActivity
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import unnamed.AllowAnyRepository
import unnamed.AppUtils
import unnamed.DeviceManagerRepository
import androidx.lifecycle.ViewModel
import unnamed.PunctuationManager
import unnamed.ProfileItemUtils
import unnamed.LanguageAccentSource as SpeechModelManager
import unnamed.UserPreferences as UserManager

class SplashViewModel internal constructor(
    val userManager: UserManager,
    val speechModelManager: SpeechModelManager,
    internal val punctuationManager: PunctuationManager,
    val profileItemUtils: ProfileItemUtils,
    private val apiService: AllowAnyRepository,
    val sharePreferenceProxy: SharePreferenceProxy,
    val ioDispatcher: DeviceManagerRepository
) : ViewModel() {

    /**
     * A possible enum type for return-codes of check connection method.
     */
    enum class ConnectionCheckResult {
        /**
         * checkDeviceTime returns only ZiTypeUnreachable, TimeMismatch or Fine; applyStatus also
         * handles NoConnection.
         */
        NoConnection, ZiTypeUnreachable, TimeMismatch, Fine
    }

    /**
     * Calls the health check api and compares the device clock with the server time.
     * @return ZiTypeUnreachable if the call failed or timed out.
     */
    suspend fun checkDeviceTime(): ConnectionCheckResult {
        // The request runs on the IO dispatcher inside its own scope, and the caller suspends on
        // await until a result is ready.
        val job = CoroutineScope(Dispatchers.IO).async {
            Log.d("SPLASH_VIEW_MODEL", "checkDeviceTime: Start api call ...")
            // The default holds when the response is unsuccessful, the body is null, the call
            // throws or the call times out.
            var result = ConnectionCheckResult.ZiTypeUnreachable
            try {
                // On expiry, withTimeout throws TimeoutCancellationException, which is a
                // CancellationException, so it reaches the first branch of the catch below.
                withTimeout(8000L) {
                    // Hands this coroutine's continuation straight to the suspending checkHealth
                    // call and suspends until the response arrives.
                    val response = suspendCoroutineUninterceptedOrReturn<Response<HealthCheckDto>> { apiService.remoteDataSource.apiService.checkHealth(it) }
                    if (response.isSuccessful) {
                        val healthCheck = response.body()
                        if (healthCheck != null) {
                            // Both clocks are compared in whole seconds. A null now_timestamp
                            // throws at the !! and the result stays ZiTypeUnreachable.
                            val now = System.currentTimeMillis() / 1000
                            // For example, a difference of 300 gives Fine, and 3600 falls inside
                            // 3120..4080 (3600 ± 480) and also gives Fine. A difference of 1000 is
                            // over 480 and outside that band, so it gives TimeMismatch.
                            val difference = abs(now - healthCheck.now_timestamp!!.toLong())
                            // Up to 8 minutes of drift is accepted, also around a one-hour offset
                            result = if (difference > 480L && difference !in 3120L..4080L) {
                                ConnectionCheckResult.TimeMismatch
                            } else {
                                ConnectionCheckResult.Fine
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Both branches leave the result at its default; they differ only in how the error
                // is logged.
                if (e is CancellationException) {
                    Log.d("SPLASH_VIEW_MODEL", "checkDeviceTime: TimeOut has happened.")
                } else {
                    e.printStackTrace()
                }
            }
            Log.d("SPLASH_VIEW_MODEL", "checkDeviceTime: Coroutine was ended.")
            result
        }
        val output = job.await()
        Log.d("SPLASH_VIEW_MODEL", "checkDeviceTime: finished with output $output")
        return output
    }

    /**
     * Shows the try-again panel with the reason of a failed check; Fine shows nothing.
     */
    fun applyStatus(result: ConnectionCheckResult, activity: SplashActivity) {
        val message = when (result) {
            // Leaves the view untouched and shows no panel.
            ConnectionCheckResult.Fine -> return
            ConnectionCheckResult.NoConnection -> R.string.please_check_internet_connection
            ConnectionCheckResult.ZiTypeUnreachable -> R.string.serverIsNotAccessible
            ConnectionCheckResult.TimeMismatch -> R.string.splash_time_mismatch
        }
        // If the view is missing, the text is skipped but the panel is still shown.
        activity.findViewById<TextView>(R.id.try_again_tv)?.setText(message)
        activity.showViews()
    }

    /**
     * Reads the plans and stores the invite and referral-gift quotas (and the update time) from
     * them; a failed read leaves the stored values and the update time as they were.
     */
    suspend fun updateInviteInfo() {
        val plans = apiService.getPlans()
        if (plans.status == Resource.Status.SUCCESS) {
            // A successful read with null data also leaves the stored quotas unchanged.
            plans.data?.let { AppUtils.INSTANCE.savePurchaseQuotas(it.results, sharePreferenceProxy) }
        }
    }

    /**
     * refreshes server access token
     * @return true if api call was success, false otherwise.
     */
    suspend fun refreshAccessToken(): Boolean {
        // Any exception from the flow or the collector turns into false.
        return try {
            var isResultSuccess = false
            val refreshToken = userManager.refreshToken
            performNetworkGetOperation {
                apiService.remoteDataSource.getResult { suspendCoroutineUninterceptedOrReturn { apiService.remoteDataSource.apiService.refreshToken(refreshToken, it) } }
            }.collect {
                // Each emission overwrites the flag, so the last emitted status decides the return
                // value.
                isResultSuccess = when (it.status) {
                    Resource.Status.LOADING -> false
                    Resource.Status.SUCCESS -> {
                        val newAccessToken = it.data?.access
                        if (newAccessToken != null) {
                            Log.d("SPLASH_VIEW_MODEL", "newAccessToken received")
                            // A success without an access field keeps the old token but still
                            // returns true.
                            userManager.token = newAccessToken
                        }

                        true
                    }
                    Resource.Status.ERROR -> {
                        // A failed refresh clears the stored token to an empty string.
                        userManager.token = ""
                        false
                    }
                }
            }
            return isResultSuccess
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Reads the system parameters, stores the two known keys, and returns true when the final
     * status is SUCCESS.
     */
    suspend fun getSystemParameters(): Boolean {
        var isResultSuccess = false
        performNetworkGetOperation {
            apiService.remoteDataSource.getResult { suspendCoroutineUninterceptedOrReturn { apiService.remoteDataSource.apiService.getSystemParameters(it) } }
        }.collectLatest {
            isResultSuccess = when (it.status) {
                Resource.Status.LOADING -> false
                Resource.Status.SUCCESS -> {
                    it.data?.let { item ->
                        val result = item.firstOrNull { it.key == "is_iab_active" }
                        // If the key is absent, the stored preference keeps its earlier value.
                        if (result != null) {
                            // Only a value of exactly "true" stores true; any other text stores
                            // false.
                            sharePreferenceProxy.put(
                                "PREFERENCE_IS_IAB_ACTIVE",
                                result.value == "true"
                            )
                        }
                    }

                    it.data?.let { item ->
                        val result = item.firstOrNull { it.key == "free_recorder_max_duration" }
                        if (result != null) {
                            sharePreferenceProxy.put(
                                "PREFERENCE_FREE_RECORDER_DURATION",
                                result.value.toInt()
                            )
                        }
                    }

                    true
                }
                Resource.Status.ERROR -> {
                    false
                }
            }
        }
        // Returns false after an ERROR, or if the flow ends on LOADING.
        return isResultSuccess
    }
}
