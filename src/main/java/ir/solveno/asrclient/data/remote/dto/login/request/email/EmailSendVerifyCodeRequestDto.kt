/*
 * Wraps a single email address, which Moshi writes under the JSON key "email".
 */
package ir.solveno.asrclient.data.remote.dto.login.request.email

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class EmailSendVerifyCodeRequestDto (
    @field:Json(name = "email") val email: String? = null,
)
