/*
 * Pairs a mobile number with a password, which Moshi writes under "mobile_number" and "password".
 */
package ir.solveno.asrclient.data.remote.dto.login.request.mobile

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class MobileChangePasswordRequestDto (
    @field:Json(name = "mobile_number") val mobile_number: String? = null,
    @field:Json(name = "password") val password: String? = null,
)
