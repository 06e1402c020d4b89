/*
 * Sends an education-level edit through the profile repository's remote source and passes every
 * Resource state from the network flow to EditEducationLevelCollector.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel

internal suspend fun ProfileRecyclerViewModel.editEducationLevel(education: String) {
    val remoteSource = profileRepo.remoteSource
    // Held as a suspend lambda, so no request is sent until performNetworkGetOperation invokes it.
    val call: suspend () -> Resource<ProfileDto?> = {
        remoteSource.getResult {
            editEducationLevelRequest(remoteSource, education)
        }
    }
    // collect suspends until the flow completes, so this function returns only after the last
    // state is delivered.
    performNetworkGetOperation(call).collect(
        EditEducationLevelCollector(this)
    )
}
