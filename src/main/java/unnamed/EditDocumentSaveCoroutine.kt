/*
 * Saves an edited document by deriving a trimmed plain-text version of the HTML content, a digest
 * of that text and its line count, and packing them with the title and HTML into a save request.
 * The request runs through performNetworkAndCacheOperation as a network action paired with a cache
 * action. Each Resource the returned flow emits goes to EditDocumentResultCollector, which
 * switches to the main dispatcher and runs EditDocumentResultCoroutine for that value.
 */
package unnamed

import android.util.Log
import ir.solveno.asrclient.data.local.entity.DocumentEntity
import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkAndCacheOperation
import ir.solveno.asrclient.view.ui.editor.EditorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EditDocumentSaveCoroutine(
    val viewModel: EditorViewModel,
    val documentUuid: String,
    val documentTitle: String,
    val documentContent: String
) {
    // runs suspend block
    suspend fun run() {
        val documentRepository = viewModel.documentRepository
        // plain text of the HTML content, trimmed
        val plainContent = ob1.a(documentContent).a0().trim()
        // The digest is taken from the plain text, not the HTML, so two contents that differ only
        // in markup give getDigest the same input.
        val documentDigest = documentRepository.getDigest(plainContent)
        val count = AppUtils.countLines(plainContent)
        // The same plain-text line count goes both into the request and into the cache action.
        val payload = SaveDocumentRequestDto(documentTitle, documentContent, documentDigest, count)

        // collect results
        performNetworkAndCacheOperation(
            action = EditDocumentAction(
                documentRepository,
                documentUuid,
                payload
            ),
            cacheAction = EditDocumentCacheAction(documentContent, plainContent, count, documentRepository)
        ).collect(
            EditDocumentResultCollector(viewModel)
        )
    }

    // collects document results
    class EditDocumentResultCollector(val viewModel: EditorViewModel) : FlowCollector<Resource<DocumentEntity>> {
        /**
         * Called once per emitted Resource, so every status moves to the main dispatcher before
         * touching the view model.
         */
        override suspend fun emit(value: Resource<DocumentEntity>) {
            withContext(Dispatchers.Main) {
                EditDocumentResultCoroutine(value, viewModel).run()
            }
        }
    }

    // runs save result on UI
    class EditDocumentResultCoroutine(
        val resource: Resource<DocumentEntity>,
        val viewModel: EditorViewModel
    ) {
        // runs suspend block
        suspend fun run() {
            // Non-success statuses leave viewModel.document unchanged, but they still reach
            // loadResult below.
            if (resource.status == Resource.Status.SUCCESS) {
                // update viewModel document
                viewModel.document = resource.data
                Log.d("editDocument", "Saved doc: ${viewModel.document}")
            }
            // notify listeners of result
            viewModel.loadResult.k(resource)
        }
    }
}
