package unnamed

import ir.solveno.asrclient.data.remote.dto.account.request.ConsumeRequestDto

suspend fun consumePurchase(purchaseToken: String?, request: ConsumeRequestInfo, remoteSource: AccountRemoteDataSource): ApiResponse {
    // A null or empty token leads to the request built without a token argument.
    return if (!purchaseToken.isNullOrEmpty()) {
        remoteSource.api.consume(ConsumeRequestDto(request.productId, request.orderId, "myket", purchaseToken))
    } else {
        remoteSource.api.consume(ConsumeRequestDto(request.productId,request.orderId,"myket"))
    }
}
