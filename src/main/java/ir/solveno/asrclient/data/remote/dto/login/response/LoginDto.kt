/*
 * Holds the refresh and access token strings that Moshi reads from a login response.
 */
package ir.solveno.asrclient.data.remote.dto.login.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginDto(
    @field:Json(name = "refresh")
    val refresh: String? = null,
    @field:Json(name = "access")
    val access: String? = null
)
