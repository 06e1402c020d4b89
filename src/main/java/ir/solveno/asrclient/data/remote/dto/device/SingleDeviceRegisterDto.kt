package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * Kept from shrinking. Same fields as DeviceRegisterRequestDto plus a required id. Here device_id
 * is read-only, while fcm_token and device_type remain mutable. Missing strings default to empty.
 */
@Keep
data class SingleDeviceRegisterDto(
    @JsonField(name = "id")
    val id: Int,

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
    val device_id: String? = "",

    @JsonField(name = "fcm_token")
    var fcm_token: String? = "",

    @JsonField(name = "device_type")
    var device_type: String? = "mobile",

    )
