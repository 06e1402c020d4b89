package unnamed

import android.content.Intent
import ir.solveno.asrclient.service.OnScreenVoiceRecorderService
import ir.solveno.asrclient.view.custom.VoiceView
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity
import kotlinx.coroutines.delay
import java.util.Locale

/** Click on the floating recorder's drag area: the area only drags, a click does nothing. */
object NoOpClickListener : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
    }
}

/** Click on the floating recorder's settings button: opens the settings sheet in its own task. */
class SettingsClickListener(private val service: OnScreenVoiceRecorderService) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val intent = Intent(service, FloatingViewActivity::class.java)
        // NEW_TASK is needed because the activity is started from a service context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        service.startActivity(intent)
    }
}

/**
 * Click on the floating microphone: the drag listener takes the view's touches, so the click is
 * passed on as the view's own click, which flips its mode and tells VoiceRecordListener.
 */
class VoiceClickListener(private val service: OnScreenVoiceRecorderService) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        service.voiceView.performClick()
    }
}

/** The floating microphone's mode change: starts or stops recording. */
class VoiceRecordListener(private val service: OnScreenVoiceRecorderService) : VoiceView.OnRecordListener {
    override fun onModeChanged(mode: Int) {
        if (service.isRecording) service.stopRecording() else service.startRecording()
        // The icon follows the real state: a refused start (not logged in) keeps the idle icon.
        service.voiceView.mode = if (service.isRecording) 1 else 0
    }
}

/**
 * Shows the recording time (mm:ss in Persian digits) on the floating recorder once a second, until
 * the job is cancelled (resetTimerText).
 */
suspend fun recordAudio(service: OnScreenVoiceRecorderService) {
    var seconds = 0
    while (true) {
        delay(1000)
        seconds++
        val time = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        service.binding?.timer?.text = AppUtils.INSTANCE.toPersianDigits(time)
    }
}
