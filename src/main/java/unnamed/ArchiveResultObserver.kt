package unnamed

import androidx.lifecycle.Observer
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt
import ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerFragment

/**
 * Result of an archive-screen request, read once: kind 0 un-archive (documents back to state 0),
 * kind 1 move to trash (state 2). On success the documents' cached state follows; on failure the
 * user is told, with "invalid_data" meaning the local list was renewed from the server.
 */
class ArchiveResultObserver(private val fragment: ArchiveRecyclerFragment, private val kind: Int) :
    Observer<OnceValue<Resource<UpdateDocumentDto>>> {

    override fun onChanged(value: OnceValue<Resource<UpdateDocumentDto>>) {
        val resource = value.take() ?: return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.extra?.let { fragment.viewModel.updateDocumentsCache(it, if (kind == 0) 0 else 2) }
                val message = if (kind == 0) R.string.restore_done else R.string.document_moved_to_trash
                FragmentExtensionKt.showToast(fragment, fragment.getString(message), -1)
            }
            Resource.Status.ERROR -> {
                val message = when {
                    resource.responseCode == "invalid_data" -> R.string.renew_database
                    kind == 0 -> R.string.restore_failed
                    else -> R.string.document_moved_to_trash_fail
                }
                FragmentExtensionKt.showToast(fragment, fragment.getString(message), -1)
            }
            Resource.Status.LOADING -> {}
        }
    }
}
