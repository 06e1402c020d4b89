/*
 * Request body carrying one nullable device number, serialized by Moshi.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserDeviceRegisterRequestDto(
    @Json(name = "device")
    val device: Int? = null,
)
