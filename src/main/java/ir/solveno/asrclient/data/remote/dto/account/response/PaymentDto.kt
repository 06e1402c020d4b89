/*
 * Wraps the single redirect_url string read from a JSON response.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PaymentDto(
    @field:Json(name = "redirect_url")
    val redirect_url: String
)
