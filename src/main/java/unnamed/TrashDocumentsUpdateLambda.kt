/*
 * Stores one trash result in the editor's titleResult. Unlike TrashDocumentsCollector, it does not
 * switch dispatchers, so the caller decides the thread.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.response.UpdateDocumentDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.editor.EditorViewModel

class TrashDocumentsUpdateLambda(
    private val model: EditorViewModel,
    private val resource: Resource<UpdateDocumentDto>
) {
    fun invokeSuspend() {
        model.titleResult.value = resource
    }
}
