package unnamed

import androidx.lifecycle.Observer
import io.sentry.Sentry
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.document.response.BigFileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.showToast
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment

/**
 * Answer to the transcription order of an uploaded file (path is its link on the file server):
 * the dialog shows the wait, closes once the order is taken, and tells of a failure.
 */
class StartUploadObserver(
    val fragment: UploadAudioDialogFragment,
    val path: String?,
) : Observer<OnceValue<Resource<BigFileDto>>> {

    override fun onChanged(onceValue: OnceValue<Resource<BigFileDto>>?) {
        val resource = onceValue?.take() ?: return
        when (resource.status) {
            Resource.Status.LOADING ->
                fragment.binding?.statusText?.text = fragment.resources.getString(R.string.label_loading_get_detail)
            Resource.Status.SUCCESS -> fragment.dismiss()
            Resource.Status.ERROR -> {
                Sentry.addBreadcrumb("big file request failed for $path: ${resource.message}")
                fragment.showToast(fragment.resources.getString(R.string.upload_error_try_again))
                fragment.dismiss()
            }
        }
    }
}
