/*
 * Carries a password together with an optional new mobile number or email, under snake_case JSON
 * keys.
 */
package ir.solveno.asrclient.data.remote.dto.login.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VerifyChangeModel(
    @field:Json(name = "password") val password: String,
    @field:Json(name = "is_new_identifier") val is_new_identifier: Boolean = false,
    @field:Json(name = "mobile_number") val mobile_number: String? = null,
    @field:Json(name = "email") val email: String? = null
)
