/*
 * Returns a scope-bound job that runs the province edit as a network flow and posts each emitted
 * result to the view model's simpleResult on the main dispatcher.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

fun profileEditProvinceJob(
    viewModel: ProfileRecyclerViewModel,
    province: String
): suspend CoroutineScope.() -> Unit = {
    val response = performNetworkGetOperation(profileRepoEditProvince(viewModel.profileRepo, province))
    response.collect {
        withContext(Dispatchers.Main) { viewModel.simpleResult.value = it }
    }
}
