/*
 * Calls the trashDocuments API once, wrapping every given id in a single
 * UpdateDocumentStateRequestDto.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.UpdateDocumentStateRequestDto

suspend fun trashDocumentsCoroutine(
    dataSource: DocumentRemoteHolder,
    documentIds: List<String>
) = dataSource.appApi.trashDocuments(
    UpdateDocumentStateRequestDto(documentIds)
)
