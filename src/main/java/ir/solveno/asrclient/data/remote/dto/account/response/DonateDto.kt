/*
 * Moshi-parsed JSON response with a code, a numeric status and text under the key "messages"; only
 * click_url is declared nullable.
 */
package ir.solveno.asrclient.data.remote.dto.account.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DonateDto(
    @field:Json(name = "code")
    val code: String,
    @field:Json(name = "status")
    val status: Int,
    @field:Json(name = "messages")
    val messages: String,
    @field:Json(name = "click_url")
    val click_url: String?
)
