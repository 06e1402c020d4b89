package ir.solveno.asrclient.view.ui.activity.viewmodel

import android.util.Log
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.SharePreferenceProxy
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withTimeout
import unnamed.AllowAnyRepository
import unnamed.DeviceManagerRepository
import unnamed.ng3
import unnamed.PunctuationManager
import unnamed.ProfileItemUtils
import unnamed.LanguageAccentSource as SpeechModelManager
import unnamed.UserPreferences as UserManager

class SplashViewModel(
    private val userManager: UserManager,
    private val speechModelManager: SpeechModelManager,
    private val punctuationManager: PunctuationManager,
    private val profileItemUtils: ProfileItemUtils,
    private val apiService: AllowAnyRepository,
    private val sharePreferenceProxy: SharePreferenceProxy,
    private val ioDispatcher: DeviceManagerRepository
) : ng3() {

    /**
     * A possible enum type for return-codes of check connection method.
     */
    enum class ConnectionCheckResult {
        NoConnection, ZiTypeUnreachable, TimeMismatch, Fine
    }

    /**
     * Calls the health check api and compares the device clock with the server time.
     * @return ZiTypeUnreachable if the call failed or timed out.
     */
    suspend fun checkDeviceTime(): ConnectionCheckResult {
        // The call runs on Dispatchers.IO; the caller suspends in await until a result is
        // produced.
        val job = CoroutineScope(Dispatchers.IO).async {
            Log.d("SPLASH_VIEW_MODEL", "checkDeviceTime: Start api call ...")
            // This default is kept when the call fails, the body is null, or anything throws.
            var result = ConnectionCheckResult.ZiTypeUnreachable
            try {
                withTimeout(8000L) {
                    val response = apiService.remoteDataSource.api.healthCheck()
                    if (response.a()) {
                        val healthCheck = response.b
                        if (healthCheck != null) {
                            // Both sides are seconds since the epoch. For example, a 3,500 s gap
                            // lies inside 3,600 ± 480 and counts as Fine.
                            val now = System.currentTimeMillis() / 1000
                            // A null timestamp throws here, is caught below, and the result stays
                            // ZiTypeUnreachable.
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
                // The timeout throws TimeoutCancellationException, a CancellationException
                // subclass, so a timeout lands here and ZiTypeUnreachable is returned.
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
     * refreshes server access token
     * @return true if api call was success, false otherwise.
     */
    suspend fun refreshAccessToken(): Boolean {
        return try {
            var isResultSuccess = false
            val refreshToken = userManager.refreshToken
            performNetworkGetOperation {
                apiService.remoteDataSource.api.refreshToken(refreshToken)
            }.collect {
                // Only the last emitted status decides the result, so a trailing SUCCESS or ERROR
                // overrides LOADING.
                isResultSuccess = when (it.status) {
                    Resource.Status.LOADING -> false
                    Resource.Status.SUCCESS -> {
                        val newAccessToken = it.data?.access
                        if (newAccessToken != null) {
                            Log.d("SPLASH_VIEW_MODEL", "newAccessToken received")
                            userManager.token = newAccessToken
                        }

                        true
                    }
                    Resource.Status.ERROR -> {
                        // On error the stored access token is cleared.
                        userManager.token = ""
                        false
                    }
                }
            }
            return isResultSuccess
        } catch (e: Exception) {
            // Any exception from reading the token or collecting gives false.
            return false
        }
    }

    /**
     * Fetches system parameters and caches two of them in preferences. Returns true only if the
     * last emitted status was SUCCESS.
     */
    suspend fun getSystemParameters(): Boolean {
        var isResultSuccess = false
        performNetworkGetOperation {
            apiService.remoteDataSource.api.getSystemParameters()
        }.collectLatest {
            isResultSuccess = when (it.status) {
                Resource.Status.LOADING -> false
                Resource.Status.SUCCESS -> {
                    it.data?.let { item ->
                        val result = item.firstOrNull { it.key == "is_iab_active" }
                        // If a key is absent, its stored preference is left unchanged.
                        if (result != null) {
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
        return isResultSuccess
    }
}
