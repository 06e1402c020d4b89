/*
 * Starting after a one-second wait, checks once a second how long no speech has been seen. It
 * stops recording once that reaches sessionLimit, and exits when the scope is inactive.
 */
package unnamed

import ir.solveno.asrclient.service.SolveNoKeyboardService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SolveNoKeyboardService.idleTimerCoroutine(scope: CoroutineScope) {
    delay(1000)
    while (true) {
        val currentTime = System.currentTimeMillis()
        // Integer division truncates, so 2999 ms of idle time counts as 2 seconds.
        val idleTime = (currentTime - lastSpeechTime) / 1000 // in seconds

        if (idleTime >= sessionLimit) {
            stopRecording()
            applyFeedbackMode()
            break
        }

        if (scope.isActive) delay(1000) else break
    }
}
