/*
 * Pairs access and refresh tokens, and TokenLastDto nests one of these under the JSON key "extra".
 */
package ir.solveno.asrclient.data.remote.dto.login.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TokenDto(
    @field:Json(name = "access")
    val access: String? = null,
    @field:Json(name = "refresh")
    val refresh: String? = null
)
