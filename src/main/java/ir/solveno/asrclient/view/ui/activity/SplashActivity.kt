/*
 * Runs the app's start checks behind a splash screen and then opens either the main content screen
 * or the login screen. onCreate binds the retry views and calls doActions, which hides the retry
 * panel and starts one coroutine. That coroutine checks connection and device time, fetches data,
 * chooses a page from the stored tokens and keeps the splash up for at least 3 seconds before
 * navigating. If the check fails, the coroutine stops and the result goes to
 * viewModel.applyStatus. The retry button's proceed slides the panel away and runs doActions
 * again.
 */
package ir.solveno.asrclient.view.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.TimeUnit

import kotlin.math.max

import unnamed.AnimationEndListener
import unnamed.AppSettings
import unnamed.getPublicInformationAsync
import unnamed.TokenUtils.isTokenExpired

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {
    /**
     * Provided through Hilt by the viewModels delegate; the extension in the companion reaches it
     * through its SplashActivity receiver.
     */
    val viewModel: SplashViewModel by viewModels()
    /**
     * The view fields stay null until onCreate binds them, so the retry animations do nothing
     * before then.
     */
    private var textView: TextView? = null

    private var button: AppCompatButton? = null
    private var layout: RelativeLayout? = null


    companion object {
        const val DEFAULT_ZERO = 0


        /**
         * Declared as an extension so it can use the activity's viewModel. When
         * AppSettings.connected is false it returns NoConnection without asking the view model;
         * otherwise the view model's time check decides. Only Fine yields true.
         */
        suspend fun SplashActivity.checkConnectionAndTime(): Boolean {
            Log.d("SPLASH_ACTIVITY", "checkConnectionAndTime: check connection")
            val result = if (!AppSettings.connected) {
                SplashViewModel.ConnectionCheckResult.NoConnection
            } else {
                viewModel.checkDeviceTime()
            }

            // applyStatus is called on the main thread, whichever dispatcher the caller is on,
            // because it receives the activity.
            withContext(Dispatchers.Main) {
                viewModel.applyStatus(result, this@checkConnectionAndTime)
            }

            Log.d(
                "SPLASH_ACTIVITY",
                "checkConnectionAndTime: finished with status $result"
            )

            return result == SplashViewModel.ConnectionCheckResult.Fine
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        button = findViewById(R.id.try_again_btn)
        layout = findViewById(R.id.try_again_layout)
        textView = findViewById(R.id.try_again_tv)

        // Each tap runs the whole start sequence again through proceed.
        button?.setOnClickListener { proceed() }
        doActions()
    }

    /** Try again: slides the panel away, then runs the start checks once more. */
    fun proceed() {
            // Hiding the button first keeps it from being tapped again during the 300 ms slide.
            button?.visibility = View.INVISIBLE
            // The panel moves up by its own height while fading out, and doActions runs only when
            // that animation ends. If layout is null, the retry does nothing.
            layout?.let { layout ->
                layout.animate()
                    .translationY(-layout.height.toFloat())
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            doActions()
                        }
                    })
            }
    }

    /**
     * Undoes both hide animations by returning the panel to translationY 0 and full alpha. The !!
     * throws if it is called before onCreate has bound the layout.
     */
    fun showViews() {
        button?.visibility = View.VISIBLE
        layout?.visibility = View.VISIBLE

        layout!!.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .setListener(AnimationEndListener())

    }

    /**
     * Unlike proceed, this slides the panel downward and sets it to GONE once the animation ends.
     */
    private fun hideButton() {
        button?.visibility = View.INVISIBLE
        layout?.let { layout ->

            layout.animate()
                .translationY(layout.height.toFloat())
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        layout.visibility = View.GONE
                    }
                })
        }
    }

    private fun doActions() {

        hideButton()

        Log.d("SPLASH_ACTIVITY", "doActions: Starting doActions ...")
        // Tied to the activity lifecycle, so the sequence is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            val startTime = System.currentTimeMillis()



            // On a failed check nothing below runs and no navigation happens.
            if (!checkConnectionAndTime())
                return@launch

            Log.d("SPLASH_ACTIVITY", "doActions: Fetching the data ...")

            // Fetching the FCM token does not block navigation, and the token is stored only when
            // the task succeeds.
            synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance()
            }.token.addOnCompleteListener { if (it.isSuccessful) viewModel.sharePreferenceProxy.put("PREFERENCE_KEY_FCM_TOKEN", it.result) }

            // Refresh the invite information at most once every 36 hours
            val inviteViewModel = viewModel
            // With the default of 0 the update always runs on first start. A value stored 40 hours
            // ago passes the 36-hour test, while one stored 10 hours ago does not.
            val lastInviteUpdateTime =
                inviteViewModel.sharePreferenceProxy.getLong("PREFERENCE_INVITE_UPDATE_TIME", 0L)
            if (System.currentTimeMillis() - lastInviteUpdateTime >= TimeUnit.HOURS.toMillis(36)) {
                // This uses its own IO scope, so the update is not cancelled when the splash
                // finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    inviteViewModel.updateInviteInfo()
                }
            }

            viewModel.speechModelManager.load()


            // Awaiting at once makes this sequential, so navigation waits for the public
            // information.
            lifecycleScope.async {
                getPublicInformationAsync()
            }.await()

            Log.d("SPLASH_ACTIVITY", "doActions: Fetching was completed.")

            // Not logged in, or an expired refresh token, leads to login. A valid access token
            // leads to main. An expired access token leads to main only if refreshAccessToken
            // succeeds.
            val pageToGo = if (viewModel.userManager.isLoggedIn()
            ) {
                val refreshToken = viewModel.userManager.getRefreshToken().also {
                    Log.d("SPLASH_VIEW_MODEL", "refreshToken read")
                }
                val isRefreshTokenExpired =
                    isTokenExpired(refreshToken)

                if (isRefreshTokenExpired) {
                    Log.d(
                        "SPLASH_ACTIVITY",
                        "doActions: No login or Expired Refresh token. Lets go to the login"
                    )
                    "login"
                } else {
                    val accessToken = viewModel.userManager.getToken().also {
                        Log.d("SPLASH_VIEW_MODEL", "accessToken read")
                    }
                    val isAccessTokenExpired =
                        isTokenExpired(accessToken)

                    if (!isAccessTokenExpired) {
                        Log.d(
                            "SPLASH_ACTIVITY",
                            "doActions: Valid access token, lets got to the main page."
                        )
                        "main"
                    } else {
                        Log.d("SPLASH_ACTIVITY", "doActions: Lets try to get a new access token.")
                        if (viewModel.refreshAccessToken()) {
                            "main"
                        } else "login"
                    }
                }

            } else {
                Log.d(
                    "SPLASH_ACTIVITY",
                    "doActions: No login or Expired Refresh token. Lets go to the login"
                )
                "login"
            }



            if (pageToGo == "main") {

                // Device registration happens only on the main route.
                viewModel.ioDispatcher.registerDevice(this@SplashActivity)
                // Keep the splash for at least 3 seconds from the start;
                // if that time has already passed, wait DEFAULT_ZERO.

                delay(
                    max(
                        DEFAULT_ZERO.toLong(),
                        3000 - (System.currentTimeMillis() - startTime)
                    )
                )
                // Example of the delay: if the checks took 1200 ms it waits 1800 ms, and if they
                // took 4500 ms, 3000 - 4500 = -1500 is raised to 0.
                startActivity(
                    Intent(
                        this@SplashActivity,
                        LaunchContentActivity::class.java
                    )
                )

            } else {
                delay(
                    max(
                        DEFAULT_ZERO.toLong(),
                        3000 - (System.currentTimeMillis() - startTime)
                    )
                )
                startActivity(
                    Intent(
                        this@SplashActivity,
                        LoginActivity::class.java
                    )
                )
            }

            // Clears the splash and any activities below it in the task, so Back does not return
            // here.
            finishAffinity()
        }
    }
}
