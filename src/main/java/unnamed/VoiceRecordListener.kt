package unnamed

import ir.solveno.asrclient.service.OnScreenVoiceRecorderService
import ir.solveno.asrclient.view.custom.VoiceView

/** The floating microphone's mode change: starts or stops recording. */
class VoiceRecordListener(private val service: OnScreenVoiceRecorderService) : VoiceView.OnRecordListener {
    override fun onModeChanged(mode: Int) {
        if (service.isRecording) service.stopRecording() else service.startRecording()
        // The icon follows the real state: a refused start (not logged in) keeps the idle icon.
        service.voiceView.mode = if (service.isRecording) 1 else 0
    }
}
