package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto

/**
 * The request (ids, or delete_all) is passed unchanged to deletePunctuationMarks, wrapped by remoteSource.getResult.
 */
suspend fun DocumentRepository.deleteMyPunctuationMarks(request: DeletePunctuationMarksRequestDto) =
    remoteSource.getResult { documentDeletePunctuationMarks(remoteSource, request).invoke() }
