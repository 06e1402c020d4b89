/*
 * Moshi-mapped purchase consumption body carrying product SKU, token, gateway and discount code,
 * each nullable and defaulting to null.
 */
package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConsumeRequestDto(
    @field:Json(name = "product_sku")
    val product_sku: String? = null,
    @field:Json(name = "token")
    val token: String? = null,
    @field:Json(name = "gateway")
    val gateway: String? = null,
    @field:Json(name = "discount_code")
    val discount_code: String? = null
)
