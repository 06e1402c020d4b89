/*
 * Builds a suspend job that fetches the plans for a discount name and passes the API call to the
 * remote source's getResult.
 */
package unnamed

import ir.solveno.asrclient.data.remote.dto.account.request.PurchaseDataResponseDto
import ir.solveno.asrclient.utils.data.Resource

fun accountGetAllPlansByDiscountJob(repository: AccountRepositoryHolder, discountName: String): suspend () -> Resource<PurchaseDataResponseDto> = {
    val remoteSource = repository.remoteSource
    remoteSource.getResult { remoteSource.appApi.getPlansByDiscount(discountName) }
}
