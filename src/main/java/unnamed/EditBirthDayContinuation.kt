package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the request flow completes; each emitted resource reaches simpleResult.
 */
suspend fun ProfileRecyclerViewModel.editBirthDay(birthDay: Int) {
    performNetworkGetOperation {
        profileRepo.editBirthDayRepo(birthDay)
    }.collect(EditBirthDayCollector(this))
}

class EditBirthDayCollector(private val viewModel: ProfileRecyclerViewModel) : FlowCollector<Resource<ProfileDto>> {
    override suspend fun emit(value: Resource<ProfileDto>) {
        // the result is published on the main thread
        withContext(Dispatchers.Main) {
            // Each emission overwrites the previous one; the next emission waits until this switch
            // finishes.
            viewModel.simpleResult.value = value
        }
    }
}
