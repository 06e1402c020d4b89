package unnamed

import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel

/**
 * The flow is collected in the caller's context, and each Resource goes to VerifyChangeCollector
 * for this view model.
 */
suspend fun ProfileRecyclerViewModel.collectVerifyChange(verifyChangeModel: VerifyChangeModel) {
    // the repository runs the request as a network operation
    val repository = profileRepo
    repository.verifyChange(
        verifyChangeModel
    ).collect(VerifyChangeCollector(this))
}
