/*
 * Describes one registered device as listed in DeviceRegisterDto.results, mirroring the
 * registration request fields plus a server id.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Only id and sdk_version have no default, and id is non-null, so an entry without id fails to
 * parse; string fields default to empty and device_type to mobile.
 */
@Keep
data class SingleDeviceRegisterDto(
    @Json(name = "id")
    val id: Int,

    @Json(name = "sdk_version")
    val sdk_version: Int?,

    @Json(name = "sdk_release")
    val sdk_release: String? = "",

    @Json(name = "display")
    val display: String? = "",

    @Json(name = "manufacturer")
    val manufacturer: String? = "",

    @Json(name = "model")
    val model: String? = "",

    @Json(name = "version_name")
    val version_name: String? = "",

    @Json(name = "version_code")
    val version_code: String? = "",

    @Json(name = "device_id")
    val device_id: String? = "",

    @Json(name = "fcm_token")
    var fcm_token: String? = "",

    @Json(name = "device_type")
    var device_type: String? = "mobile",

    )
