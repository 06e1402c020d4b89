package unnamed

import ir.solveno.asrclient.data.remote.dto.feedback.FeedbackUnitDto
import ir.solveno.asrclient.data.remote.dto.feedback.SendFeedbackRequest
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource

/**
 * Feedback: the units a message can go to, and sending it (remote only).
 */
class FeedbackRepository(val remoteSource: FeedbackRemoteSource) {

    suspend fun getFeedbackUnits(): Resource<FeedbackUnitDto> = unnamed.getFeedbackUnits(this)

    suspend fun sendFeedback(request: SendFeedbackRequest): Resource<SimpleDto> =
        remoteSource.getResult { remoteSource.appApi.sendFeedback(request) }
}
