/*
 * Counts a recording up to recordMaxLen seconds for a FreeEditorFragment. Each second it stores
 * the elapsed count and shows it as mm:ss on the main thread. At the end it resets the voice view,
 * shows a toast and stops recording.
 */
package unnamed

import ir.solveno.asrclient.R
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun recorderTimerAction(recordMaxLen: Int, t: FreeEditorFragment) {
    for (i in 1..recordMaxLen) {
        delay(1000)
        t.elapsedSeconds = i
        // Example: i = 75 gives 75 / 60 = 1 and 75 % 60 = 15, shown as 01:15.
        withContext(Dispatchers.Main) {
            // Update TextView
            t.binding!!.timerText.text = String.format(
                "%02d:%02d",
                i / 60,
                i % 60
            )
        }
    }
    withContext(Dispatchers.Main) {
        t.binding!!.voiceView.currentRadius = t.binding!!.voiceView.minRadius
        t.binding!!.voiceView.invalidate()

        var  msg = t.resources.getString(R.string.record_audio_finished)
        t.showToast(msg)
        t.stopRecording(true)
    }
}
