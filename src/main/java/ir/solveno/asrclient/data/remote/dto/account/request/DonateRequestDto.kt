/*
 * Moshi-mapped body holding one required plan_id, typed as a string.
 */
package ir.solveno.asrclient.data.remote.dto.account.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DonateRequestDto(
    @field:Json(name = "plan_id")
    val plan_id: String
)
