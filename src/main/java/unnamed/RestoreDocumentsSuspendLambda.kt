package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.UpdateDocumentStateRequestDto

/**
 * Asks the remote API to restore the given documents, sending all their ids in one state-update
 * request.
 */
suspend fun restoreDocuments(
    dataSource: DocumentRemoteHolder,
    documentIds: List<String>
) = dataSource.appApi.restoreDocuments(UpdateDocumentStateRequestDto(documentIds))
