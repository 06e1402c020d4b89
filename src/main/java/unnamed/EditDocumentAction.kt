package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto

class EditDocumentAction(private val remoteSource: DocumentRepository, private val documentId: String, private val saveDto: SaveDocumentRequestDto) {

    /**
     * Saves saveDto under documentId through the remote holder's getResult wrapper.
     */
    suspend fun execute() = remoteSource.remoteHolder.getResult(SaveDocumentCoroutine(remoteSource.remoteHolder, documentId, saveDto))
}
