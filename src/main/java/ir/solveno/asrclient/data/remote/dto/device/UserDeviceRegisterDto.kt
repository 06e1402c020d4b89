/*
 * Moshi maps this device registration record; id and device default to null.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserDeviceRegisterDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "device")
    val device: Int? = null,
)
