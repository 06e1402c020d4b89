/*
 * Waits half a second, then shows the processed_text string resource as the editor's result.
 */
package unnamed

import ir.solveno.asrclient.R
import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment
import kotlinx.coroutines.delay

suspend fun PrimaryEditorFragment.showProcessedText() {
    delay(500)
    showResult(requireActivity().resources.getString(R.string.processed_text))
}
