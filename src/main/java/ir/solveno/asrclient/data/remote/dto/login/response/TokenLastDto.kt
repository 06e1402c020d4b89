/*
 * Adds a TokenDto under "extra" to the code, status and message envelope; only extra is
 * non-nullable and has no default.
 */
package ir.solveno.asrclient.data.remote.dto.login.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TokenLastDto(
    @field:Json(name = "code")
    val code: String? = null,
    @field:Json(name = "status")
    val status: Int? = null,
    @field:Json(name = "message")
    val message: String? = null,
    @field:Json(name = "extra")
    val extra: TokenDto
)
