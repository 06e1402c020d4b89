/*
 * Moshi-mapped body holding one required plan_id, typed as an integer.
 */
package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PaymentRequestDto(
    @field:Json(name = "plan_id")
    val plan_id: Int
)
