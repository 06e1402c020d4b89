/*
 * Bundles the email, first name, last name and password into one Moshi-serialized JSON body with
 * snake_case keys.
 */
package ir.solveno.asrclient.data.remote.dto.login.request.email

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * As a data class, it gains value equality and copy().
 */
@Keep
data class EmailSetPasswordRequestDto (
    @field:Json(name = "email") val email: String? = null,
    @field:Json(name = "first_name") val first_name: String? = null,
    @field:Json(name = "last_name") val last_name: String? = null,
    @field:Json(name = "password") val password: String? = null,
)
