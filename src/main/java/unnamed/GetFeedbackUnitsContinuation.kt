/*
 * Fetches feedback units through the shared network operation and sets each emitted resource on
 * feedbackResult on the main dispatcher.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FeedbackViewModel.getFeedbackUnits() {
    val onPageFlow = performNetworkGetOperation { repository.getFeedbackUnits() }

    onPageFlow.collect {
        withContext(Dispatchers.Main) {
            feedbackResult.value = it
        }
    }
}
