package ir.solveno.asrclient.data.remote.dto.login.request

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Only password is required; is_new_identifier defaults to false, contacts to null.
 */
@Keep
data class VerifyChangeModel(
    @field:ta1(name = "password") val password: String,
    @field:ta1(name = "is_new_identifier") val is_new_identifier: Boolean = false,
    @field:ta1(name = "mobile_number") val mobile_number: String? = null,
    @field:ta1(name = "email") val email: String? = null
)
