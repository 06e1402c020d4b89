package unnamed

import ir.solveno.asrclient.data.remote.dto.login.request.VerifyChangeModel
import ir.solveno.asrclient.data.remote.dto.login.response.SimpleDto
import ir.solveno.asrclient.data.remote.dto.profile.ProfileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's profile (remote only). remoteSource is the profile's data source over
 * AppApi (AppViewModel); the profile edits run through it as extension functions.
 */
class ProfileRepository(val remoteSource: AppViewModel) {

    val remoteDataSource get() = remoteSource

    fun getProfileInfo(): suspend () -> Resource<ProfileDto> =
        { remoteSource.getResult { remoteSource.appApi.getProfile() } }

    /** Checks the password, or sends a code to a new e-mail address / mobile number. */
    fun verifyChange(model: VerifyChangeModel): Flow<Resource<SimpleDto>> =
        performNetworkGetOperation { remoteSource.getResult { remoteSource.appApi.verifyChange(model) } }
}
