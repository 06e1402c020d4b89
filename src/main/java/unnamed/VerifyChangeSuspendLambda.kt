package unnamed

import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel

/**
 * The flow is collected in the caller's context, and each Resource goes to VerifyChangeCollector
 * for this view model.
 */
suspend fun ProfileRecyclerViewModel.collectVerifyChange(verifyChangeModel: VerifyChangeModel) {
    val repository = profileRepo
    performNetworkGetOperation {
        repository.remoteDataSource.verifyChange(
            verifyChangeModel
        )
    }.collect(VerifyChangeCollector(this))
}
