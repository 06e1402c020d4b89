/*
 * Holds one page of a paginated device list, with Moshi mapping each JSON key to the property of
 * the same name.
 */
package ir.solveno.asrclient.data.remote.dto.device

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Only results has no default and is non-null, so Moshi rejects a body without it.
 */
@Keep
data class DeviceRegisterDto(

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "next")
    val next: String? = null,

    @Json(name = "previous")
    val previous: String? = null,

    @Json(name = "results")
    val results: List<SingleDeviceRegisterDto>,
)
