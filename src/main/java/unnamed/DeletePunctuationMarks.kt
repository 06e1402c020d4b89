/*
 * Wraps the delete-punctuation-marks API call in a suspend lambda, so the request is sent only
 * when the caller invokes the lambda.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.document.request.DeletePunctuationMarksRequestDto
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import retrofit2.Response

fun documentDeletePunctuationMarks(
    repository: DocumentRemoteHolder,
    request: DeletePunctuationMarksRequestDto
): suspend () -> Response<SimpleDto> = { repository.appApi.deletePunctuationMarks(request) }
