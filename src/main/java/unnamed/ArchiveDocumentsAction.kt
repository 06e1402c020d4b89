/*
 * Sends the held list of document ids to the remote API as a single state-update request.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.UpdateDocumentStateRequestDto

class ArchiveDocumentsAction(private val remoteSource: DocumentRemoteHolder,
                             private val ds: List<String>) {

    suspend fun execute() = remoteSource.appApi.updateDocumentState(UpdateDocumentStateRequestDto(ds))

}
