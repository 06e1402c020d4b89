package ir.solveno.asrclient.service

import kotlinx.coroutines.delay
import unnamed.AppSettings

/**
 * Runs while the keyboard is shown (onWindowShown starts it on a fresh job, onDestroy cancels it):
 * until the speech models are loaded, which opens the voice gate AppSettings.voiceEnabled, it asks
 * for them every 10 seconds. A load that is running or fresh is not repeated (see load()).
 */
suspend fun serviceLoop(service: SolveNoKeyboardService) {
    while (!AppSettings.voiceEnabled) {
        service.audioConfig.load()
        delay(10_000)
    }
}
