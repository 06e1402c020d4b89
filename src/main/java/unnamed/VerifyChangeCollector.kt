/*
 * Receives each Resource<SimpleDto> from the verify-change flow and publishes it as a OnceValue in
 * the view model's simpleResultEvents. The write runs on the main dispatcher, and each emission
 * replaces the previous value.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class VerifyChangeCollector(private val viewModel: ProfileRecyclerViewModel) :
    FlowCollector<Resource<SimpleDto>> {
    override suspend fun emit(value: Resource<SimpleDto>) {
        withContext(Dispatchers.Main) {
            viewModel.simpleResultEvents.value = OnceValue(value)
        }
    }
}
