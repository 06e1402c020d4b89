/*
 * Carries the username and password for a login request; both are nullable and default to null.
 */
package ir.solveno.asrclient.data.remote.dto.login.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginRequestModel(
    @field:Json(name = "username") val username: String?= null,
    @field:Json(name = "password") val password: String? = null
)
