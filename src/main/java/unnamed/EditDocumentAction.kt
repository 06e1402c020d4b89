/*
 * Sends updated content for one document through the repository's remote source, awaiting the
 * Retrofit call and passing its response to getResult.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.SaveDocumentRequestDto
import retrofit2.awaitResponse

class EditDocumentAction(private val remoteSource: DocumentRepository, private val documentId: String, private val saveDto: SaveDocumentRequestDto) {

    suspend fun execute() = remoteSource.remoteSource.getResult { remoteSource.remoteSource.appApi.updateDocument(documentId, saveDto).awaitResponse() }
}
