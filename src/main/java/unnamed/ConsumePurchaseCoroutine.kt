package unnamed

import ir.myket.billingclient.util.Purchase
import ir.solveno.asrclient.data.remote.dto.account.request.ConsumeRequestDto
import ir.solveno.asrclient.data.remote.dto.account.response.ConsumeDto
import retrofit2.Response

suspend fun consumePurchase(discountCode: String?, request: Purchase, remoteSource: AccountRemoteRepository): Response<ConsumeDto> {
    // A null or empty discount code leads to the request built without a discount code argument.
    return if (!discountCode.isNullOrEmpty()) {
        remoteSource.appApi.consume(ConsumeRequestDto(request.sku, request.token, "myket", discountCode))
    } else {
        remoteSource.appApi.consume(ConsumeRequestDto(request.sku, request.token, "myket"))
    }
}
