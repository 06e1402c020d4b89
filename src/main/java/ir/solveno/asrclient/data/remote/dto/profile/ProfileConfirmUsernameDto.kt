/*
 * Holds an email or mobile number together with a code, each optional and null when omitted.
 */
package ir.solveno.asrclient.data.remote.dto.profile

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ProfileConfirmUsernameDto(
    @field:Json(name = "email")
    val email: String? = null, @field:Json(name = "mobile_number")
    val mobile_number: String? = null,
    @field:Json(name = "code")
    val code: String? = null,
)
