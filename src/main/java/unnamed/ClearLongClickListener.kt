package unnamed

import android.view.View
import ir.solveno.asrclient.service.SolveNoKeyboardService

/**
 * Long press on the keyboard's remove key: clears the whole field, the text before and after the
 * cursor. The press is consumed, so no word delete follows it.
 */
class ClearLongClickListener(private val service: SolveNoKeyboardService) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        val ic = service.currentInputConnection ?: return false
        val before = ic.getTextBeforeCursor(Int.MAX_VALUE / 2, 0)?.length ?: 0
        val after = ic.getTextAfterCursor(Int.MAX_VALUE / 2, 0)?.length ?: 0
        // A selection is removed as well: it lies between the two parts.
        ic.beginBatchEdit()
        ic.commitText("", 1)
        ic.deleteSurroundingText(before, after)
        ic.endBatchEdit()
        return true
    }
}
