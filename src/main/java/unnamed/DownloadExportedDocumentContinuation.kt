/*
 * Collects the export flow for a document location and publishes each result to fileResult on the
 * main dispatcher. On success the returned data is saved as a file, which is attached to the
 * resource for opening.
 */
package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.Resource.Status.ERROR
import ir.solveno.asrclient.utils.data.Resource.Status.SUCCESS
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.editor.EditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditorViewModel.downloadExportedDocument(location: String, documentNumber: String, documentType: String?) {
    val onPageFlow = documentRepository.exportedDocument(location)

    onPageFlow.collect {
        withContext(Dispatchers.Main) {
            if (it.status == SUCCESS) {
                // A null documentType is passed on as an empty string.
                val file = it.data?.let { data -> AppUtils.INSTANCE.downloadFile(data, documentNumber, documentType.orEmpty()) }
                if (file != null) {
                    it.fileToOpen = file
                    setOnce(it, fileResult)
                } else {
                    // A success without data, or one where downloadFile returns null, is reported
                    // as an ERROR resource instead.
                    fileResult.value = OnceValue(Resource(ERROR, it.data, null, "ERROR"))
                }
            } else {
                fileResult.value = OnceValue(it)
            }
        }
    }
}
