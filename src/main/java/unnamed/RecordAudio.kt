package unnamed

import ir.solveno.asrclient.service.OnScreenVoiceRecorderService
import kotlinx.coroutines.delay
import java.util.Locale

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
