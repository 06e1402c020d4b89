/*
 * Pairs an email address with a password, which Moshi writes under the JSON keys "email" and
 * "password".
 */
package ir.solveno.asrclient.data.remote.dto.login.request.email

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class EmailChangePasswordRequestDto (
    @field:Json(name = "email") val email: String? = null,
    @field:Json(name = "password") val password: String? = null,
)
