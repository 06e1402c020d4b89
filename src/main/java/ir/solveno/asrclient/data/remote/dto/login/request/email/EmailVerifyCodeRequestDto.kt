/*
 * Pairs an email address with a code under the JSON keys "email" and "code", and both default to
 * null.
 */
package ir.solveno.asrclient.data.remote.dto.login.request.email

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class EmailVerifyCodeRequestDto (
    @field:Json(name = "email") val email: String? = null,
    @field:Json(name = "code") val code: String? = null,
)
