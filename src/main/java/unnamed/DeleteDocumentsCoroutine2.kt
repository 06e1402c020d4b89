package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.editor.EditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Deletes the given documents remotely and publishes every result on the main thread.
 * An "invalid_data" error makes the full document list be collected again first.
 */
suspend fun deleteDocumentsCoroutine2(
    model: EditorViewModel,
    documentUuids: List<String>,
) {
    val repository = model.documentRepository
    performNetworkGetOperation { repository.remoteSource.trashDocuments(documentUuids) }
        .collect { resource ->
            if (resource.status == Resource.Status.ERROR && resource.responseCode == "invalid_data") {
                // The empty collector only runs the refetch, which completes before this error
                // reaches the LiveData.
                model.documentRepository.getAllDocuments().collect { }
            }
            // LiveData.value may only be assigned on the main thread.
            withContext(Dispatchers.Main) {
                model.deleteDocumentsLiveData.value = resource
            }
        }
}
