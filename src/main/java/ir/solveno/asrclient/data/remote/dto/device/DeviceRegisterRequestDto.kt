package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * Kept from shrinking. sdk_version has no default and must be passed, though null is allowed.
 * Other strings default to empty and device_type to "mobile". device_id, fcm_token and device_type
 * stay mutable after construction.
 */
@Keep
data class DeviceRegisterRequestDto(
    @JsonField(name = "sdk_version")
    val sdk_version: Int?,

    @JsonField(name = "sdk_release")
    val sdk_release: String? = "",

    @JsonField(name = "display")
    val display: String? = "",

    @JsonField(name = "manufacturer")
    val manufacturer: String? = "",

    @JsonField(name = "model")
    val model: String? = "",

    @JsonField(name = "version_name")
    val version_name: String? = "",

    @JsonField(name = "version_code")
    val version_code: String? = "",

    @JsonField(name = "device_id")
    var device_id: String? = "",

    @JsonField(name = "fcm_token")
    var fcm_token: String? = "",

    @JsonField(name = "device_type")
    var device_type: String? = "mobile",

    )
