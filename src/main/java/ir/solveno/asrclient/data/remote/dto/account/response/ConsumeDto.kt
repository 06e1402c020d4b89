package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import unnamed.ta1

/**
 * The product_sku property is filled from the "code" key, and every field may be absent.
 */
@Keep
data class ConsumeDto(
    @field:ta1(name = "code")
    val product_sku: String? = null,
    @field:ta1(name = "status")
    val status: Int? = null,
    @field:ta1(name = "message")
    val message: SubscriptionData? = null
)
