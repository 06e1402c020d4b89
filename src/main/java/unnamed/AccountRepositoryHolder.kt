/*
 * Wraps each account call of AccountRemoteRepository in two layers: getResult from its
 * BaseDataSource around the raw request, then performNetworkGetOperation to expose the outcome as
 * a Flow of Resource.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.account.response.RemainingQuotaDto
import ir.solveno.asrclient.data.remote.dto.account.response.RequireUpdateDto
import ir.solveno.asrclient.data.remote.dto.account.response.SubscriptionDto
import ir.solveno.asrclient.data.remote.dto.document.request.BigFileRequestDto
import ir.solveno.asrclient.data.remote.dto.document.response.BigFileDto
import ir.solveno.asrclient.utils.data.Resource
import ir.solveno.asrclient.utils.data.performNetworkGetOperation
import kotlinx.coroutines.flow.Flow

/**
 * The user's account: subscriptions, remaining quota, plans and long-file jobs (remote only).
 */
class AccountRepositoryHolder(val remoteSource: AccountRemoteRepository) {

    /**
     * Returns the same instance that was passed to the constructor.
     */
    val remoteRepository get() = remoteSource

    fun getSubscription(): Flow<Resource<SubscriptionDto>> =
        performNetworkGetOperation { remoteSource.getResult { remoteSource.appApi.getSubscription() } }

    /**
     * Quota goes through the remote source's own remainingQuota method rather than straight to
     * appApi, unlike the other three calls.
     */
    fun getRemainingQuota(): Flow<Resource<RemainingQuotaDto>> =
        performNetworkGetOperation { remoteSource.getResult { remoteSource.remainingQuota() } }

    fun getRequireUpdate(): Flow<Resource<RequireUpdateDto>> =
        performNetworkGetOperation { remoteSource.getResult { remoteSource.appApi.getRequireUpdate() } }

    /**
     * The request DTO is passed to the API unchanged.
     */
    fun requestBigFile(request: BigFileRequestDto): Flow<Resource<BigFileDto>> =
        performNetworkGetOperation { remoteSource.getResult { remoteSource.appApi.requestBigFile(request) } }
}
