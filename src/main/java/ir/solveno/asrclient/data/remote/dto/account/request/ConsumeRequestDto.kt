package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Every field defaults to null, so callers can leave out any of them, discount_code included.
 */
@Keep
data class ConsumeRequestDto(
    @field:ta1(name = "product_sku")
    val product_sku: String? = null,
    @field:ta1(name = "token")
    val token: String? = null,
    @field:ta1(name = "gateway")
    val gateway: String? = null,
    @field:ta1(name = "discount_code")
    val discount_code: String? = null
)
