/*
 * Carries a response's text code, numeric status and message, and a JSON key that is absent leaves
 * its property null.
 */
package ir.solveno.asrclient.data.remote.dto.login.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SimpleDto(
    @field:Json(name = "code")
    val code: String? = null,
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "message")
    val message: String? = null
)
