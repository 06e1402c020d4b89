/*
 * Handles each result of trashing documents. An ERROR with code invalid_data first reloads all
 * documents, then every result is posted to the editor's titleResult on the main thread.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.editor.EditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TrashDocumentsCollector(private val model: EditorViewModel) :
    FlowCollector<Resource<UpdateDocumentDto>> {
    override suspend fun emit(resource: Resource<UpdateDocumentDto>) {
        if (resource.status == Resource.Status.ERROR && resource.responseCode == "invalid_data") {
            // collect suspends until the reload flow ends, so titleResult is updated only after
            // the reload.
            model.documentRepository.getAllDocuments().collect(ResultDiscardingCollector())
        }
        withContext(Dispatchers.Main) { model.titleResult.value = resource }
    }
}
