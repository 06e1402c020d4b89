/*
 * Receives each emitted profile Resource and stores it in the view model's simpleResult on the
 * main dispatcher.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class EditEducationLevelCollector(val model: ProfileRecyclerViewModel) : FlowCollector<Resource<ProfileDto?>> {
    override suspend fun emit(value: Resource<ProfileDto?>) {
        // The assignment always runs on Main, whatever dispatcher the collecting coroutine is on.
        withContext(Dispatchers.Main) { model.simpleResult.value = value }
    }
}
