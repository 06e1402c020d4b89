/*
 * Trashes the named documents through the editor's repository and feeds each result to
 * TrashDocumentsCollector.
 */
package unnamed

import ir.solveno.asrclient.view.ui.editor.EditorViewModel

class TrashDocumentsLambda(
    private val model: EditorViewModel,
    private val documentNames: List<String>
) {
    suspend fun invokeSuspend() {
        model.documentRepository.trashDocuments(documentNames).collect(TrashDocumentsCollector(model))
    }
}
