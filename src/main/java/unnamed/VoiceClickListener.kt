package unnamed

import ir.solveno.asrclient.service.OnScreenVoiceRecorderService

/**
 * Click on the floating microphone: the drag listener takes the view's touches, so the click is
 * passed on as the view's own click, which flips its mode and tells VoiceRecordListener.
 */
class VoiceClickListener(private val service: OnScreenVoiceRecorderService) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        service.voiceView.performClick()
    }
}
