package ir.solveno.asrclient.data.remote.dto.login.request

import androidx.annotation.Keep
import unnamed.ta1

/**
 * Both fields default to null, so an empty instance can be built.
 */
@Keep
data class LoginRequestModel(
    @field:ta1(name = "username") val username: String?= null,
    @field:ta1(name = "password") val password: String? = null
)
