/*
 * Moshi maps JSON keys onto these nullable fields; the key "code" fills product_sku, and "message"
 * holds a nested SubscriptionData object rather than text.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConsumeDto(
    @field:Json(name = "code")
    val product_sku: String? = null,
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "message")
    val message: SubscriptionData? = null
)
