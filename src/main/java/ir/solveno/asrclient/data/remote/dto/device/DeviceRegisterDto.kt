package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * Kept from shrinking. Only results lacks a default and must be supplied; count, next and previous
 * default to null.
 */
@Keep
data class DeviceRegisterDto(

    @JsonField(name = "count")
    val count: Int? = null,

    @JsonField(name = "next")
    val next: String? = null,

    @JsonField(name = "previous")
    val previous: String? = null,

    @JsonField(name = "results")
    val results: List<SingleDeviceRegisterDto>,
)
