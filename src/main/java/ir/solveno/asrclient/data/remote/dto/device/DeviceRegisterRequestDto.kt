/*
 * Carries the device and app details sent when registering a device, serialized by Moshi under
 * snake_case keys that match the property names.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Only sdk_version has no default and must be passed; device_id, fcm_token and device_type are var
 * and can be changed after construction.
 */
@Keep
data class DeviceRegisterRequestDto(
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
    var device_id: String? = "",

    @Json(name = "fcm_token")
    var fcm_token: String? = "",

    @Json(name = "device_type")
    var device_type: String? = "mobile",

    )
