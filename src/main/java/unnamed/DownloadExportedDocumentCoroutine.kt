/*
 * Collects the export download flow from documentRepository and, on the main thread, handles each
 * emission in turn. A successful emission is saved to a file through AppUtils and handed on with
 * that file attached. Any other status is wrapped in OnceValue and posted to downloadResult
 * unchanged.
 */
package unnamed

import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRecyclerViewModel.downloadExportedDocument(exportPath:String,fileTag:String,fileTitle:String) {

    documentRepository.exportedDocument(exportPath).collect { res ->

        withContext(Dispatchers.Main) {

            if (res.status == Resource.Status.SUCCESS) {
                // A missing body or a failed save both end in an error result.
                val file = res.data?.let { rb ->
                    AppUtils.INSTANCE.downloadFile(rb, fileTag,fileTitle)
                }
                if (file != null) {
                    // The saved file is attached to res before res is passed to setOnce.
                    res.fileToOpen = file
                    setOnce(res, downloadResult)
                } else {
                    downloadResult.value = OnceValue(Resource(Resource.Status.ERROR, res.data, null, "ERROR"))
                }
            } else {

                // Non-success statuses are forwarded exactly as the repository emitted them.
                downloadResult.value = OnceValue(res)
            }
        }
    }
}
