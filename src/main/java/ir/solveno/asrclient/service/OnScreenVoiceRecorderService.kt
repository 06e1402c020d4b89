/*
 * Runs a foreground microphone service that floats a recorder overlay over other apps and copies
 * recognized speech to the clipboard. onCreate posts the notification and builds the overlay
 * window. It routes each control's touches through an OverlayDragListener with a click action,
 * then attaches this service as the recorder's callback. startRecording clears the text and
 * clipboard, starts the recorder and the recordAudio coroutine, and arms the idle timer.
 * Recognition callbacks build up partial and final text and rearm the idle timer, which stops
 * recording after idleTimeoutSeconds without a result. When the recording state turns false, the
 * gathered text is formatted and placed on the clipboard.
 */
package ir.solveno.asrclient.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.NotificationCompat

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.Sentry

import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.grpc.GrpcErrorDto
import ir.solveno.asrclient.view.custom.VoiceView
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppSettings
import unnamed.AudioConfigProvider
import unnamed.AppUtils
import unnamed.ViewOnScreenRecorderBinding
import unnamed.NoOpClickListener
import unnamed.OverlayDragListener
import unnamed.PrimaryAudioRecorder
import unnamed.RecognitionCallback
import unnamed.SettingsClickListener
import unnamed.LanguageAccentSource
import unnamed.StopServiceAndExitAction
import unnamed.TextPostProcessor
import unnamed.VoiceClickListener
import unnamed.VoiceRecordListener
import unnamed.recordAudio

/**
 * Passed to primaryAudioRecorder as its RecognitionCallback in onCreate, so results, errors and
 * state changes arrive through the overrides below.
 */
@AndroidEntryPoint
class OnScreenVoiceRecorderService : Hilt_OnScreenVoiceRecorderService() ,RecognitionCallback {

    lateinit var windowManager: WindowManager

    /**
     * Nullable so onDestroy can drop it. Every use below dereferences it with !!, so those methods
     * must not run after onDestroy sets it to null.
     */
    var binding: ViewOnScreenRecorderBinding? = null

    lateinit var voiceView: VoiceView
    /**
     * Runs recordAudio. It is cancelled by resetTimerText, which both stopRecording and the false
     * recording-state callback call.
     */
    private var recordingJob: Job? = null
    /**
     * Counts idle seconds. It is replaced on each recognition result and cancelled by
     * stopRecording.
     */
    private var idleTimerJob: Job? = null

    @Inject
    lateinit var primaryAudioRecorder: PrimaryAudioRecorder

    @Inject
    lateinit var speechSettingManager: AudioConfigProvider

    @Inject
    lateinit var speechModelManager: LanguageAccentSource

    var isRecording = false
    /**
     * finalText collects committed results joined by single spaces. partialText holds only the
     * latest formatted interim result and is cleared whenever a final result arrives.
     */
    private var finalText = ""
    private var partialText = ""
    /**
     * This default is used only until onCreate reads the configured value, which is not read again
     * while the service lives.
     */
    private var idleTimeoutSeconds = 15

    override fun onCreate() {
        super.onCreate()
        // On API 26 and later the channel must exist before the notification built below can be
        // shown on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }
        val pendingIntent: PendingIntent = Intent(this, LaunchContentActivity::class.java).let { notificationIntent ->
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        }
        val notification: Notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
                .setContentTitle("SpeechPad")
                .setContentText("سامانه‌ی تبدیل صدا به متن")
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .build()

        // Passes the microphone foreground type on API 30 or later. Id 1 identifies this service's
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(1, notification)
        }
        idleTimeoutSeconds = speechSettingManager.getRecordIdleTime()
        voiceView = VoiceView(this)
        val layoutParams: WindowManager.LayoutParams
        // TYPE_APPLICATION_OVERLAY is used from API 26, and older releases fall back to
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        } else {
            layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        }
        // The window starts at the top-left corner, 100 pixels down. The same layoutParams
        // instance is handed to every OverlayDragListener below.
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        layoutParams.x = 0
        layoutParams.y = 100
        binding = ViewOnScreenRecorderBinding.inflate(LayoutInflater.from(this), null, false)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // voiceView is created in code and placed in the inflated layout's container before the
        // root is added to the window.
        binding!!.voiceContainer.addView(voiceView)

        val handler = Handler(Looper.getMainLooper())

        voiceView.setOnRecordListener(VoiceRecordListener(this))

        windowManager.addView(binding!!.root, layoutParams)

        // Each control gets its own OverlayDragListener sharing these params. The second argument
        // is that control's action, with NoOpClickListener for the drag area.
        binding!!.dragArea.setOnTouchListener(
                OverlayDragListener(
                        layoutParams,
                        NoOpClickListener,
                        this
                )
        )
        binding!!.setting.setOnTouchListener(
                OverlayDragListener(
                        layoutParams,
                        SettingsClickListener(  this ),
                        this
                )
        )
        binding!!.close.setOnTouchListener(
                OverlayDragListener(
                        layoutParams,
                        StopServiceAndExitAction(  this ),
                        this
                )
        )
        voiceView.setOnTouchListener(
                OverlayDragListener(
                        layoutParams,
                        VoiceClickListener(  this ),
                        this
                )
        )

        // Registers this service for recorder results. It runs last, after binding and voiceView
        // exist, since the callback overrides use both.
        primaryAudioRecorder.attach(this, this)
    }

    override fun onDestroy() {
        // stopRecording dereferences binding, so it must run before binding is cleared below. The
        // view is removed from the window before the recorder is released.
        stopRecording()
        // Clears the VoiceRecordListener set in onCreate so voiceView no longer holds it.
        voiceView.recordListener = null
        windowManager.removeView(binding!!.root)
        isRecording = false
        primaryAudioRecorder.release()
        binding = null
        super.onDestroy()
    }
    /**
     * Returning null refuses binding; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onVoiceData(buffer: ByteArray, len: Int) {

    }
    /**
     * Shows the error message, resets voiceView to mode 0 as the idle timeout does, stops
     * recording and gives the configured feedback.
     */
    override fun onRecognitionError(e: GrpcErrorDto) {
        Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        voiceView.mode = 0
        voiceView.invalidate()
        stopRecording()
        playFeedback()
    }


    /**
     * timer is a cold flow, so each collect starts again at 0, and cancelling the previous job
     * first means only the newest count can stop recording. onEach delays before each emit, so
     * value n arrives about n+1 seconds after launch: with the default 15 the stop comes near 16
     * seconds. A value of 0 fires after about 1 second, and a negative value never matches.
     */
    private fun startVoiceIdleTimer() {
        idleTimerJob?.cancel()
        idleTimerJob = null
        idleTimerJob = CoroutineScope(Dispatchers.Main).launch {
            timer.collect {
                if (it == idleTimeoutSeconds) {
                    withContext(Dispatchers.Main) {
                        voiceView.mode = 0
                        voiceView.invalidate()
                        stopRecording()
                        playFeedback()
                    }
                }
            }
        }
    }

    /**
     * Resets the clock display to 00:00 in Persian digits and cancels the recordAudio job, so
     * every path that calls this also ends that coroutine.
     */
    private fun resetTimerText() {
        binding!!.timer.text = AppUtils.INSTANCE.toPersianDigits("00:00")
        recordingJob?.cancel()
    }

    // just for timer
    val timer = (0..Int.MAX_VALUE).asFlow().onEach {
        delay(1000)
    }

    // feedback mode: 1 vibrate, 2 beep, 3 vibrate and beep
    private fun playFeedback() {
        // Values other than 1, 2 and 3 give no feedback.
        when (speechSettingManager.getFeedbackMode()) {
            1 -> {
                vibrate(this)
            }

            2 -> {
                try {
                    // The player releases itself once the beep finishes. Any exception while
                    // creating or starting it is sent to Sentry and the beep is skipped.
                    MediaPlayer.create(this, R.raw.beep).apply { setOnCompletionListener { it.release() } }.start()
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }
            }

            3 -> {
                vibrate(this)
                try {
                    MediaPlayer.create(this, R.raw.beep).apply { setOnCompletionListener { it.release() } }.start()
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }
            }
        }
    }

    /**
     * Stops the recorder first, then restores the settings and close buttons and cancels the
     * recordAudio and idle jobs.
     */
    fun stopRecording() {
        primaryAudioRecorder.stopRecording()
        binding!!.timer.visibility = View.GONE
        binding!!.setting.visibility = View.VISIBLE
        binding!!.close.visibility = View.VISIBLE
        isRecording = false
        resetTimerText()
        idleTimerJob?.cancel()
    }

    fun startRecording() {
        // Without login only a toast is shown, no state changes and isRecording stays false.
        if (!AppSettings.isLoggedIn) {
            Toast.makeText(
                this, this.resources.getString(R.string.pls_login),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            partialText = ""
            finalText = ""

            // Empties the clipboard under the same label used for the final result, so an older
            // result is not left there during the new session.
            setClipboard("ZiType", "", this)
            binding!!.timer.visibility = View.VISIBLE
            binding!!.setting.visibility = View.GONE
            binding!!.close.visibility = View.GONE

            primaryAudioRecorder.startRecording()

            // Launched in a fresh Main scope each time. The reference is kept so resetTimerText
            // can cancel it.
            recordingJob = CoroutineScope(Dispatchers.Main).launch {
                recordAudio(this@OnScreenVoiceRecorderService)
            }

            isRecording = true
            // Arms the idle timer so a session with no recognition results also stops after
            // idleTimeoutSeconds.
            startVoiceIdleTimer()
        }
    }

    /**
     * The four flags are read on every call, so changed settings apply to the next result. On any
     * exception the input text is returned unchanged after reporting to Sentry.
     */
    private fun formatText(text: String): String {
        return try {
            TextPostProcessor.apply(
                    text,
                    speechSettingManager.isNumbersEnabled(),
                    speechSettingManager.isPunctuationEnabled(),
                    speechSettingManager.isDateEnabled(),
                    speechSettingManager.isPhoneNumberEnabled()
            )
        } catch (e: Exception) {
            Sentry.captureException(e)
            text
        }
    }


    /**
     * Vibrates once for 700 ms, and API 31 and later go through VibratorManager's default
     * vibrator. Failures are reported to Sentry rather than thrown.
     */
    private fun vibrate(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                val beat = VibrationEffect.createOneShot(
                        TimeUnit.MILLISECONDS.toMillis(700),
                        VibrationEffect.DEFAULT_AMPLITUDE
                )
                vibrator.vibrate(beat)
            } else {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                //deprecated in API 26
                vibrator.vibrate((TimeUnit.MILLISECONDS.toMillis(700)))
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }


    /**
     * Does nothing if the clipboard service is unavailable.
     */
    private fun setClipboard(label: String, text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(label, text)
        if (clipboard == null || clip == null) return
        clipboard.setPrimaryClip(clip)
    }

    override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
    ): Int {
        // Only an extra BUNDLE_KEY_SERVICE_DATA equal to Stop stops the service. A null intent,
        // missing extras or any other value is ignored, and the superclass result is returned
        // either way.
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("BUNDLE_KEY_SERVICE_DATA")) {
                    if (extras.getString("BUNDLE_KEY_SERVICE_DATA") == "Stop") {
                        stopSelf()
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Final results are appended raw with a single space separator and discard the pending
     * partial, while interim results replace partialText in formatted form. Example: finalText "a"
     * plus final "b" gives "a b". Every result, final or not, restarts the idle count.
     */
    override fun onSpeechRecognized(text: String, requestId: String, isFinal: Boolean) {
        if (isFinal) {
            partialText = ""
            finalText += if (finalText.isNotEmpty()) " " else ""
            finalText += text
        } else {
            partialText = formatText(text)
        }
        startVoiceIdleTimer()
    }
    /**
     * Only the false state acts, on the Main dispatcher since it touches views. Any leftover
     * partial is appended, then the whole text is formatted again and copied, so final "a" and
     * partial "b" copy formatText("a b"). Both buffers are then cleared for the next session.
     */
    override fun onRecordingStateChanged(text: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!text) {
                if (partialText.isNotEmpty()) {
                    finalText += if (finalText.isNotEmpty()) " " else ""
                    finalText += partialText
                }
                val text = formatText(finalText)
                setClipboard("ZiType", text, this@OnScreenVoiceRecorderService)
                binding!!.timer.visibility = View.GONE
                binding!!.setting.visibility = View.VISIBLE
                binding!!.close.visibility = View.VISIBLE
                resetTimerText()
                finalText = ""
                partialText = ""
            }
        }
    }
    override fun onRecordingStarted() {
        // The stream has ended; results and state come through the other callbacks.
    }
}
