package unnamed

import androidx.lifecycle.Observer
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerFragment

/**
 * Result of a writing-marks request, read once: kind 0 save, kind 1 remove, kind 2 reset to the
 * defaults. A finished request is reported in a snackbar; after a reset the dialog closes.
 */
class WritingMarksResultObserver(private val fragment: WritingMarksRecyclerFragment, private val kind: Int) :
    Observer<OnceValue<Resource<SimpleDto?>>> {

    override fun onChanged(value: OnceValue<Resource<SimpleDto?>>) {
        val resource = value.take() ?: return
        if (resource.status == Resource.Status.LOADING) return
        if (kind == 2) fragment.dialog?.dismiss()
        if (resource.status == Resource.Status.ERROR) {
            fragment.showSnackbar(resource.message?.takeIf { it.isNotEmpty() } ?: fragment.getString(R.string.writing_mark_request_failed))
            return
        }
        fragment.showSnackbar(
            fragment.getString(
                when (kind) {
                    0 -> R.string.successfullyEdited
                    1 -> R.string.writing_mark_removed
                    else -> R.string.writing_mark_reset_done
                }
            )
        )
    }
}
