/*
 * Wraps one mobile number, which Moshi writes under the JSON key "mobile_number".
 */
package ir.solveno.asrclient.data.remote.dto.login.request.mobile

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class MobileSendVerifyCodeRequestDto  (
    @field:Json(name = "mobile_number") val mobile_number: String? = null,
)
