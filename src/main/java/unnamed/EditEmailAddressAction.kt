/*
 * Changes the user's email by running EditEmailAddressRepoAction inside
 * performNetworkGetOperation. Each result the flow emits is assigned to the view model's
 * simpleResult on the main dispatcher, so the UI can follow the request's states from a background
 * coroutine.
 */
package unnamed

import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class EditEmailAddressAction(private val model: ProfileRecyclerViewModel,
                             private val email: String) {

    public suspend fun execute() {
        val flow = performNetworkGetOperation(
            EditEmailAddressRepoAction(model.profileRepo,
                email)::execute)
        flow.collect {
            withContext(Dispatchers.Main) {
                model.simpleResult.value = it
            }
        }
    }

}
