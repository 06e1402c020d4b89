package unnamed

import androidx.lifecycle.Observer
import ir.solveno.asrclient.R
import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.extension.FragmentExtensionKt
import ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerFragment

/**
 * Result of a trash-bin request, read once: kind 0 restore, kind 1 remove for good. The user is
 * told the outcome; "invalid_data" means the local list was renewed from the server.
 */
class TrashObserver(private val fragment: TrashBinRecyclerFragment, private val kind: Int) :
    Observer<OnceValue<Resource<UpdateDocumentDto>>> {

    override fun onChanged(value: OnceValue<Resource<UpdateDocumentDto>>) {
        val resource = value.take() ?: return
        val message = when (resource.status) {
            Resource.Status.SUCCESS -> if (kind == 0) R.string.restore_done else R.string.document_moved_to_delete
            Resource.Status.ERROR -> when {
                resource.responseCode == "invalid_data" -> R.string.renew_database
                kind == 0 -> R.string.restore_failed
                else -> R.string.document_moved_to_delete_failed
            }
            Resource.Status.LOADING -> return
        }
        FragmentExtensionKt.showToast(fragment, fragment.getString(message), -1)
    }
}
