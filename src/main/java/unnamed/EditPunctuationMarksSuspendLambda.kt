/*
 * Forwards a punctuation-marks edit for document docId straight to the api.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.PunctuationMarksRequestDto

suspend fun DocumentRemoteDataSource.editPunctuationMarks(
    docId: Int,
    request: PunctuationMarksRequestDto
) = api.editPunctuationMarks(docId, request)
